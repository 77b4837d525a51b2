package app.mood.actions

/**
 * The activity component's injector type for UnlockActivity; ActivityInjector casts the component to it
 * before injecting.
 */
interface UnlockComponent
