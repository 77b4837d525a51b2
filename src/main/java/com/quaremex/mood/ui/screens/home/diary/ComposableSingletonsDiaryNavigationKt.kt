package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** Composable lambda singletons for the diary navigation graph. */
object ComposableSingletonsDiaryNavigationKt {
  /**
   * The back-stack entry is ignored; DiaryScreen always receives null, so no route argument
   * reaches it.
   */
  internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry -> DiaryScreen(null);}
  
}
