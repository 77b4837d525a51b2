package app.core3

/**
 * The application's injector type: BaseApplication casts its component to it before injecting.
 */
interface AppInjector
