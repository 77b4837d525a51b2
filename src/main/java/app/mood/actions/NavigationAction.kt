/*
 * Makes one navigation call on the stored NavHostController, chosen by caseId, and then returns
 * Unit.
 */
package app.mood.actions

import androidx.navigation.NavHostController
import com.quaremex.mood.components.login.navigateToLogin
import com.quaremex.mood.components.register.navigateToRegistration

/**
 * Both fields are fixed at construction, so every invoke on one instance repeats the same
 * navigation call.
 */
class NavigationAction(
    @JvmField val navController: NavHostController,
    @JvmField val caseId: Int
) : () -> Any {

    override fun invoke(): Any {
        // Cases 1 and 2 both open registration; case 3 and every unlisted value, negatives
        // included, call popBackStack().
        when (caseId) {
            0 -> navController.navigateToLogin()
            1 -> navController.navigateToRegistration()
            2 -> navController.navigateToRegistration()
            3 -> navController.popBackStack()
            else -> navController.popBackStack()
        }
        return Unit
    }
}
