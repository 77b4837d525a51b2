/*
 * Builds the nested calendar navigation graph, which starts at the calendar home and also holds
 * the single-day diary screen. Tapping an existing diary or a new-diary entry both lead to the
 * edit screen, with the tapped LocalDate packed into one integer day key.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.quaremex.mood.ui.screens.edit.navigateToEditDiary

/**
 * 注册日历主路由，当前仅有日历首页。
 */
fun NavGraphBuilder.calendarDiaryGraph(
    navController: NavController,
    onNavigateToPasswordHistory: () -> Unit,
    onDimNavBarRequest: (Boolean) -> Unit,
) {
    navigation<CalendarDiaryGraphRoute>(startDestination = CalendarDiaryRoute.INSTANCE) {
        calendarDiaryDestination(
            onNavigateToPasswordHistory = onNavigateToPasswordHistory,
            onDimNavBarRequest = onDimNavBarRequest,
            onDiaryClick = { diaryId, dayKey ->
                // Day key is encoded as yyyyMMdd
                navController.navigateToEditDiary(
                    dayKey.year * 10000 + dayKey.monthValue * 100 + dayKey.dayOfMonth,
                    diaryId,
                )
            },
            onNewDiaryClick = { type, dayKey ->
                navController.navigateToEditDiary(
                    dayKey.year * 10000 + dayKey.monthValue * 100 + dayKey.dayOfMonth,
                    type = type,
                )
            },
        )
        // The single-day diary, also made from a chat session's messages (navigateToDiary).
        diaryScreen()
    }
}
