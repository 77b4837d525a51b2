/*
 * Registers the chat screen and its history screen as type-safe navigation destinations, both
 * given the caller's HomeChatViewModel instance, so the two screens can share its state.
 */
package com.quaremex.mood.ui.screens.home.chat

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.homeChatDestination(
    viewModel: HomeChatViewModel,
    onDimBottomNavBarRequest: (Any?) -> Unit,
    onNavigateToAddFolderScreen: (String?) -> Unit,
    onNavigateToAboutScreen: () -> Unit,
    onNavigateToHistoryScreen: () -> Unit,
) {
    // The chat screen is reached through HomeVaultRoute, so navigating to that route shows it.
    composable<HomeVaultRoute> {
        HomeChatScreen(
            viewModel = viewModel,
            onDimBottomNavBarRequest = onDimBottomNavBarRequest,
            onNavigateToAddFolderScreen = onNavigateToAddFolderScreen,
            onNavigateToAboutScreen = onNavigateToAboutScreen,
            onNavigateToHistoryScreen = onNavigateToHistoryScreen,
        )
    }
}

fun NavGraphBuilder.homeChatHistoryDestination(
    viewModel: HomeChatViewModel,
    onBackClick: () -> Unit,
    onSessionClick: () -> Unit,
) {
    // Callbacks pass through unchanged, so the caller handles the actual navigation.
    composable<HomeChatHistoryRoute> {
        HomeChatHistoryScreen(
            viewModel = viewModel,
            onBackClick = onBackClick,
            onSessionClick = onSessionClick,
        )
    }
}
