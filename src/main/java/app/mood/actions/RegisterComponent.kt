package app.mood.actions

/**
 * The activity component's injector type for RegisterActivity; ActivityInjector casts the component to it
 * before injecting.
 */
interface RegisterComponent
