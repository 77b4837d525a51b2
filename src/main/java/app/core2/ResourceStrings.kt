package app.core2

import context.AppContextHolder

object ResourceStrings {
    init {
        // Lazy default JSON instance; the reference is not kept
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentProvider(0))
    }

    /**
     * Throws if resId is unknown.
     */
    fun getString(resId: Int): String =
        AppContextHolder.application.resources.getString(resId)
}
