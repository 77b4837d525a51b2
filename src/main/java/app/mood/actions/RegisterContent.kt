/*
 * Defines RegisterActivity's account navigation graph. Each destination's callbacks are bound to
 * one of two action classes. NavigationAction moves within the graph, and its integer picks the
 * move. RegisterFinishAction acts through the activity. The same code is reused wherever a
 * callback role repeats: 0 for both onNavigateToLogin callbacks, 3 for both onNavigateBack
 * callbacks.
 */
package app.mood.actions

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.compose.NavActionLambda
import com.quaremex.mood.components.login.loginDestination
import com.quaremex.mood.components.register.checkEmailDestination
import com.quaremex.mood.components.register.completeRegistrationDestination
import com.quaremex.mood.components.register.navigateToCompleteRegistration
import com.quaremex.mood.components.register.registrationDestination
import com.quaremex.mood.components.welcome.WelcomeRoute
import com.quaremex.mood.components.welcome.welcomeDestination
import com.quaremex.mood.vault.RegisterActivity

/**
 * RegisterActivity's content (ComposeLambda case 0 hands it to MoodTheme): the account graph,
 * starting at the welcome page. Welcome leads to login or registration; registration goes on to
 * the master password page and then to the backup-key page. A login, with the password or with
 * the recovery code (the tree has no reset-password page, so it goes on like a login), starts
 * MainActivity in a new task. It is the composable content itself, so callers pass it where content
 * goes: `MoodTheme(content = RegisterContent(navController, activity))`.
 */
fun RegisterContent(
    navController: NavHostController,
    activity: RegisterActivity,
): @Composable () -> Unit = {
    NavHost(navController = navController, startDestination = WelcomeRoute.INSTANCE) {
        // Code 0 goes to login and code 1 starts registration; the route is welcome, so this page
        // is shown first.
        welcomeDestination(
            onNavigateToLogin = NavigationAction(navController, 0)::invoke,
            onNavigateToStartRegistration = NavigationAction(navController, 1)::invoke,
        )
        // Home and reset-password both use RegisterFinishAction code 1, so either outcome ends the
        // flow the same way; the register link uses NavigationAction code 2.
        loginDestination(
            onNavigateToHome = RegisterFinishAction(activity, 1)::invoke,
            onNavigateToResetPassword = RegisterFinishAction(activity, 1)::invoke,
            onNavigateToRegister = NavigationAction(navController, 2)::invoke,
        )
        // The lambda forwards email, name and short id unchanged to
        // navigateToCompleteRegistration, which carries them to the next page.
        registrationDestination(
            onNavigateBack = NavigationAction(navController, 3)::invoke,
            onNavigateToCompleteRegistration = { emailAddress, name, shortId ->
                navController.navigateToCompleteRegistration(emailAddress, name, shortId)
            },
        )
        // onNavigateToCheckEmail uses NavActionLambda, a class other than NavigationAction, so its
        // code 2 need not mean what the login page's 2 means.
        completeRegistrationDestination(
            onNavigateBack = NavigationAction(navController, 3)::invoke,
            onNavigateToCheckEmail = NavActionLambda(navController, 2),
        )
        // The check-email page leads only back to login, using the welcome page's code 0.
        checkEmailDestination(
            onNavigateToLogin = NavigationAction(navController, 0)::invoke,
        )
    }
}
