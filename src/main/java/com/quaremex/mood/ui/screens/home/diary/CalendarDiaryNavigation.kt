/*
 * Registers the calendar home as a typed composable destination and forwards only the open-diary
 * and new-diary callbacks to the screen, where the opened diary id may be null.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quaremex.mood.ui.screens.edit.DiaryType
import java.time.LocalDate

/**
 * 记录日历首页页面入口。
 */
fun NavGraphBuilder.calendarDiaryDestination(
    onNavigateToPasswordHistory: () -> Unit,
    onDimNavBarRequest: (Boolean) -> Unit,
    onDiaryClick: (String?, LocalDate) -> Unit,
    onNewDiaryClick: (DiaryType, LocalDate) -> Unit,
) {
    composable<CalendarDiaryRoute> {
        CalendarDiaryScreen(
            onDiaryClick = onDiaryClick,
            onNewDiaryClick = onNewDiaryClick,
        )
    }
}
