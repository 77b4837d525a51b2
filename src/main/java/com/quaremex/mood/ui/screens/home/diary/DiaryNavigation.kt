/*
 * Registers the diary destination in a type-safe navigation graph and opens it with an optional
 * session id.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

fun NavGraphBuilder.diaryScreen() {
    composable<DiaryScreenRoute> { backStackEntry ->
        DiaryScreen(backStackEntry.toRoute<DiaryScreenRoute>().sessionId)
    }
}

/**
 * The default null is passed into the route as it is.
 */
fun NavController.navigateToDiary(sessionId: String? = null) {
    navigate(DiaryScreenRoute(sessionId))
}
