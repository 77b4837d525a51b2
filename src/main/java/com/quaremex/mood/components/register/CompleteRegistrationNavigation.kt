package com.quaremex.mood.components.register

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

/**
 * Add the complete registration screen to the nav graph.
 *
 * @param onNavigateBack Lambda expression used when navigating back.
 * @param onNavigateToCheckEmail Lambda expression used when navigating to check email.
 */
fun NavGraphBuilder.completeRegistrationDestination(
    onNavigateBack: () -> Unit,
    onNavigateToCheckEmail: (String) -> Unit,
) = composable<CompleteRegistrationRoute> { backStackEntry: NavBackStackEntry ->
    val args = backStackEntry
        .arguments
    // With no arguments bundle, nothing is composed for this destination.
    if (args != null) {
        // Each missing key becomes an empty string rather than null.
        val route = CompleteRegistrationRoute(
            emailAddress = args.getString("emailAddress") ?: "",
            name = args.getString("name") ?: "",
            shortId = args.getString("shortId") ?: ""
        )
        CompleteRegistrationScreen(route.emailAddress, route.name, route.shortId, onNavigateBack, onNavigateToCheckEmail)
    }
}


/**
 * The three values are read back by these names in completeRegistrationDestination.
 */
fun NavController.navigateToCompleteRegistration(
    emailAddress: String,
    name: String,
    shortId: String,
    navOptions: NavOptions? = null,
) {
    navigate(
        CompleteRegistrationRoute(
            emailAddress = emailAddress,
            name = name,
            shortId = shortId
        ),
        navOptions = navOptions,
    )
}
