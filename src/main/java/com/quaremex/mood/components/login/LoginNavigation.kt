/*
 * Registers the login screen in a Compose navigation graph under the type-safe LoginRoute and
 * provides a helper to navigate to it. The three callbacks pass straight through to LoginScreen.
 */
package com.quaremex.mood.components.login

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavGraphBuilder.loginDestination(
    onNavigateToHome: () -> Unit,
    onNavigateToResetPassword: () -> Unit,
    onNavigateToRegister: () -> Unit
) {
    composable<LoginRoute> {
        LoginScreen(
            onNavigateToHome = onNavigateToHome,
            onNavigateToResetPassword = onNavigateToResetPassword,
            onNavigateToRegister = onNavigateToRegister
        )
    }
}

fun NavController.navigateToLogin(navOptions: NavOptions? = null) {
    // With navOptions left null, the navigation uses default options.
    this.navigate(LoginRoute.INSTANCE, navOptions)
}
