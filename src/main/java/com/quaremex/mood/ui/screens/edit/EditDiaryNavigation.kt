/*
 * Registers and navigates to the typed edit route; the destination hides the bottom bar while
 * shown and hands the route's arguments to the edit screen.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

/**
 * 注册编辑页面。
 *
 * - [onNavigateBack]：返回上一页（由图层导航封装处传入）
 * - [onHideBottomNavBar]：控制底栏显隐
 */
fun NavGraphBuilder.editDiaryDestination(
    onNavigateBack: () -> Unit,
    onHideBottomNavBar: (Boolean) -> Unit
) {
    composable<EditDiaryRoute> { backStackEntry ->
        val route: EditDiaryRoute = backStackEntry.toRoute()

        // Keyed on Unit: hides once on entry, restores only when this entry leaves composition.
        DisposableEffect(Unit) {
            onHideBottomNavBar(true)
            onDispose { onHideBottomNavBar(false) }
        }

        EditDiaryScreen(
            dayKey = route.dayKey,
            entryId = route.entryId,
            type = route.type,
            onNavigateBack = onNavigateBack,
        )
    }
}

/**
 * 从其他路由导航到可编辑页面
 */
fun NavController.navigateToEditDiary(
    dayKey: Int,
    entryId: String? = null,
    type: DiaryType = DiaryType.Markdown
) {
    navigate(EditDiaryRoute(dayKey, entryId, type)) {
        // Reuses the top entry when this destination is already on top, instead of pushing
        // another.
        launchSingleTop = true
    }
}
