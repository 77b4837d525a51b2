/*
 * Registers the registration screen in a Compose navigation graph and navigates to it, with the
 * graph builder passing the back and completion callbacks unchanged to RegistrationScreen.
 */
package com.quaremex.mood.components.register

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

/**
 * With navOptions left null, the navigation uses the default behavior.
 */
fun NavController.navigateToRegistration(navOptions: NavOptions? = null) =
    navigate(RegistrationRoute.INSTANCE, navOptions)

fun NavGraphBuilder.registrationDestination(
    onNavigateBack: () -> Unit,
    onNavigateToCompleteRegistration: (String, String, String) -> Unit
) =
    composable<RegistrationRoute> {
        RegistrationScreen(
            onNavigateBack = onNavigateBack,
            onNavigateToCompleteRegistration = onNavigateToCompleteRegistration
        )
    }
