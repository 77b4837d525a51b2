/*
 * Builds a nested chat navigation graph whose two screens share one view model; history is reached
 * by pushing its route and left by popping the back stack.
 */
package com.quaremex.mood.ui.screens.home.chat

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navigation

@Suppress("ktlint:standard:function-naming")
fun NavGraphBuilder.homeChatGraph(
    navController: NavController,
    viewModel: HomeChatViewModel,
    onDimBottomNavBarRequest: (Any?) -> Unit,
    onNavigateToAddFolderScreen: (String?) -> Unit,
    onNavigateToAboutScreen: () -> Unit,
) {
    // Entering this graph shows HomeVaultRoute.INSTANCE first, so that route must be registered by
    // a destination in this block.
    navigation<HomeChatGraphRoute>(
        startDestination = HomeVaultRoute.INSTANCE,
    ) {
        homeChatDestination(
            viewModel = viewModel,
            onDimBottomNavBarRequest = onDimBottomNavBarRequest,
            onNavigateToAddFolderScreen = onNavigateToAddFolderScreen,
            onNavigateToAboutScreen = onNavigateToAboutScreen,
            onNavigateToHistoryScreen = { navController.navigate(HomeChatHistoryRoute.INSTANCE) }
        )

        // Back and session clicks both just pop the stack, passing no result through navigation.
        homeChatHistoryDestination(
            viewModel = viewModel,
            onBackClick = { navController.popBackStack() },
            onSessionClick = { navController.popBackStack() }
        )
    }
}
