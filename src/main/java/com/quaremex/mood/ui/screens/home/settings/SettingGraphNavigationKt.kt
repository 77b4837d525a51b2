/*
 * Groups the settings screen and the mood tag management screen into one nested graph that opens
 * on settings. Tapping a mood tag on settings pushes the management screen, and going back from it
 * pops to settings.
 */
package com.quaremex.mood.ui.screens.home.settings

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation

fun NavGraphBuilder.settingsGraph(
    navController: NavController,
    viewModel: SettingsViewModel,
    onShowSnackbar: (String) -> Unit = {}
) {
    // The start destination must be a route registered inside this block, which
    // settingsDestination does for SettingsRoute.
    navigation<SettingsGraphRoute>(startDestination = SettingsRoute.INSTANCE) {
        settingsDestination(
            viewModel = viewModel,
            onShowSnackbar = onShowSnackbar,
            onMoodTagClick = { navController.navigateToMoodTagManagement() }
        )
        // Both screens share the same snackbar callback.
        moodTagManagementDestination(
            onNavigateBack = { navController.popBackStack() },
            onShowSnackbar = onShowSnackbar
        )
    }
}
