package app.core2

import context.AppContextHolder
import kotlinx.coroutines.Dispatchers

/**
 * Each instance stands for one slot, and invoke builds that slot's value anew on every call. A
 * caller wanting one shared value must cache it, as ResourceStrings does with lazy.
 */
class ComponentProvider(
    private val index: Int,
) : () -> Any? {

    /**
     * Indices 0 to 28 have fixed meanings. Any other index, negative ones included, returns
     * Dispatchers.Default instead of failing.
     */
    override fun invoke(): Any? = when (index) {
        0 -> com.google.gson.Gson()

        1 -> com.quaremex.mood.components.login.LoginRoute.createDescriptor()
        2 -> com.quaremex.mood.components.register.recoveryCardEmptyAction()
        3 -> com.quaremex.mood.components.register.noOpResult()
        4 -> com.quaremex.mood.components.register.createShowPasswordState()
        5 -> com.quaremex.mood.components.register.RegistrationRoute.createSerializer()
        6 -> com.quaremex.mood.components.register.startRegistrationContentNoOp()
        7 -> com.quaremex.mood.components.register.startRegistrationContentEmptyAction()
        8 -> Unit // scaffold: default pull-to-refresh callback (no-op)

        9 -> Unit // scaffold: empty slot callback (no-op)
        10 -> Unit // scaffold: empty action (no-op)

        11 -> Unit // snackbar: default onDismiss (no-op)
        12 -> Unit // snackbar: default onAction (no-op)
        13 -> Unit // snackbar host state: no initial-state member exists
        14 -> Unit // snackbar host state: no empty-state member exists
        15 -> com.quaremex.mood.components.unlock.unlockDestinationResult()
        16 -> com.quaremex.mood.components.unlock.UnlockRoute.createSerializer()
        17 -> com.quaremex.mood.components.unlock.returnUnit()
        18 -> com.quaremex.mood.components.unlock.createUnlockModeState()
        19 -> com.quaremex.mood.components.unlock.emptyCallback()
        20 -> com.quaremex.mood.components.welcome.WelcomeRoute.createSerializer()
        21 -> com.quaremex.mood.ui.screens.home.HomeGraphRoute.buildSerializer()

        22 -> com.quaremex.mood.ui.screens.home.generator.GeneratorGraphRoute.createSerializer()
        23 -> com.quaremex.mood.ui.screens.home.generator.GeneratorRoute.createSerializer()

        24 -> com.quaremex.mood.ui.theme.getMoodColorScheme()
        25 -> com.quaremex.mood.ui.theme.getMoodShapes()
        26 -> com.quaremex.mood.ui.theme.getMoodTypography()

        // This slot always yields null.
        27 -> {
            // Reads the holder's value without using it
            AppContextHolder
            null
        }
        // Flags 0 requests package info with no optional fields.
        28 -> context.AppContextHolder.application.packageManager
            .getPackageInfo(context.AppContextHolder.application.packageName, 0)


        else -> Dispatchers.Default
    }
}
