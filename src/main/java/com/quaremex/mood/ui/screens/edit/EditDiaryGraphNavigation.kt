/*
 * Registers the edit destination, with going back mapped to popping the controller's back stack.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

/**
 * 注册编辑页面，返回时弹出当前页面
 */
fun NavGraphBuilder.editDiaryGraph(
    navController: NavController,
    onHideBottomNavBar: (Boolean) -> Unit
) {
    // The bottom-bar callback is passed through unchanged.
    editDiaryDestination(
        onNavigateBack = { navController.popBackStack() },
        onHideBottomNavBar = onHideBottomNavBar
    )
}
