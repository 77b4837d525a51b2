package app.compose

/**
 * The activity component's injector type for SplashActivity; ActivityInjector casts the component to it
 * before injecting.
 */
interface SplashComponent
