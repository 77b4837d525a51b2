package app.core2

import android.app.Application
import appholder.ApplicationHolder

object ResourceStrings {
    init {
        // Lazy default JSON instance; the reference is not kept
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentProvider(0))
    }

    /**
     * Throws if the holder's value is not an Application or resId is unknown.
     */
    fun getString(resId: Int): String =
        (ApplicationHolder.application.value as Application).resources.getString(resId)
}
