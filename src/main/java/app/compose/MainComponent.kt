package app.compose

/**
 * The activity component's injector type for MainActivity; ActivityInjector casts the component to it
 * before injecting.
 */
interface MainComponent
