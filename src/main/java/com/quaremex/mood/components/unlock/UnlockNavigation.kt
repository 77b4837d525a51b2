/*
 * Pairs a NavController extension that opens UnlockRoute with a graph-builder extension that
 * renders UnlockScreen at that route.
 */
package com.quaremex.mood.components.unlock

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavController.navigateToUnlock(navOptions: NavOptions? = null) =
    navigate(UnlockRoute.INSTANCE, navOptions)

/**
 * onNavigateToLogin defaults to a no-op when the caller omits it.
 */
fun NavGraphBuilder.unlockDestination(
    onNavigateToLogin: () -> Unit = {}
) = composable<UnlockRoute> {
    UnlockScreen(onNavigateToLogin = onNavigateToLogin)
}
