/*
 * Registers the check-email screen in a navigation graph and provides the matching navigate call,
 * with CheckEmailRoute as the type-safe destination whose fields travel as arguments.
 */
package com.quaremex.mood.components.register

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavGraphBuilder.checkEmailDestination(
    onNavigateToLogin: () -> Unit,
) {
    // Arguments are read back by name. A missing key becomes an empty string, and an entry with no
    // arguments bundle draws nothing.
    composable<CheckEmailRoute> { backStackEntry ->
        val args = backStackEntry.arguments?.run {
            CheckEmailRoute(
                emailAddress = getString("emailAddress") ?: "",
                shortId = getString("shortId") ?: "",
                recoveryCode = getString("recoveryCode") ?: ""
            )
        }
        if (args != null) {
            CheckEmailScreen(
                args.emailAddress,
                args.shortId,
                args.recoveryCode,
                onNavigateToLogin
            )
        }
    }
}

/**
 * Wraps the three values in a CheckEmailRoute; a null navOptions keeps default navigation
 * behaviour.
 */
fun NavController.navigateToCheckEmail(
    emailAddress: String,
    shortId: String,
    recoveryCode: String,
    navOptions: NavOptions? = null
) {
    this.navigate(CheckEmailRoute(emailAddress, shortId, recoveryCode), navOptions)
}
