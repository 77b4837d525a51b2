/*
 * Registers the mood tag management screen as a type-safe navigation destination and provides a
 * helper that opens it. The destination only forwards the caller's back and snackbar callbacks to
 * the screen.
 */
package com.quaremex.mood.ui.screens.home.settings

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagManagementScreen

fun NavGraphBuilder.moodTagManagementDestination(
    onNavigateBack: () -> Unit,
    onShowSnackbar: (String) -> Unit = {}
) {
    composable<MoodTagManagementRoute> {
        MoodTagManagementScreen(
            onNavigateBack = onNavigateBack,
            onShowSnackbar = onShowSnackbar
        )
    }
}

fun NavController.navigateToMoodTagManagement() {
    navigate(MoodTagManagementRoute.INSTANCE) {
        // If the management screen is already on top of the back stack, for example after a quick
        // double tap, it is reused instead of being pushed a second time.
        launchSingleTop = true
    }
}
