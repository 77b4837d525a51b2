/*
 * Acts as a function object whose behaviour depends on kind. With kind 0 it adds the home graph to
 * a NavGraphBuilder. With kind 1 it sets navigation options that pop back to the start
 * destination, save and restore state, and keep the destination single-top. Any other kind
 * navigates to the check-email screen with the given recovery code.
 */
package app.compose

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.quaremex.mood.components.register.navigateToCheckEmail
import com.quaremex.mood.ui.screens.home.homeGraph

class NavActionLambda(
    private val navController: NavHostController,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> (it as NavGraphBuilder).homeGraph(navController)
            1 -> {
                val options = it as NavOptionsBuilder
                options.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                options.launchSingleTop = true
                options.restoreState = true
            }
            else -> {
                val recoveryCode = it as String
                val entry = navController.currentBackStackEntry
                // If the back stack entry, its arguments or a key is missing, the value becomes an
                // empty string instead of failing.
                val emailAddress = entry?.arguments?.getString("emailAddress") ?: ""
                val shortId = entry?.arguments?.getString("shortId") ?: ""
                navController.navigateToCheckEmail(emailAddress, shortId, recoveryCode)
            }
        }
    }
}
