package com.quaremex.mood.ui.theme

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

/**
 * How long a "stay" transition holds the page below in place: as long as the longest slide
 * (450 ms), so the page that slides over it never uncovers an empty screen.
 */
const val DEFAULT_STAY_TRANSITION_TIME_MS: Int = 450

/**
 * Whether this navigation moves between two destinations of the same navigation graph.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.isSameGraphNavigation(): Boolean =
    initialState.destination.parent?.id == targetState.destination.parent?.id
