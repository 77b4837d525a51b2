/*
 * Registers the settings screen under SettingsRoute and passes it the view model supplied by the
 * caller, so the screen does not obtain its own.
 */
package com.quaremex.mood.ui.screens.home.settings

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Callbacks left out do nothing when invoked.
 */
fun NavGraphBuilder.settingsDestination(
    viewModel: SettingsViewModel,
    onShowSnackbar: (String) -> Unit = {},
    onMoodTagClick: () -> Unit = {}
) {
    composable<SettingsRoute> {
        SettingsScreen(
            viewModel = viewModel,
            onShowSnackbar = onShowSnackbar,
            onMoodTagClick = onMoodTagClick
        )
    }
}
