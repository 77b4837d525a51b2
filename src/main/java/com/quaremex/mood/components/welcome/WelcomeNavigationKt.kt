/*
 * Registers the welcome screen as a type-safe navigation destination and adds a NavController
 * extension that navigates to it.
 */
@file:JvmName("WelcomeNavigationKt")

package com.quaremex.mood.components.welcome

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavController.navigateToWelcome(navOptions: NavOptions? = null) {
    // When navOptions is null, navigation uses its default behaviour.
    navigate(WelcomeRoute.INSTANCE, navOptions)
}

fun NavGraphBuilder.welcomeDestination(
    onNavigateToLogin: () -> Unit,
    onNavigateToStartRegistration: () -> Unit,
) {
    composable<WelcomeRoute> {
        // The registration callback is passed to the screen as onNavigateToRegistration.
        WelcomeScreen(
            onNavigateToLogin = onNavigateToLogin,
            onNavigateToRegistration = onNavigateToStartRegistration,
        )
    }
}
