/*
 * Registers the type-safe GeneratorRoute destination in a navigation graph, showing
 * GeneratorScreen whenever that route is active.
 */
package com.quaremex.mood.ui.screens.home.generator

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.generatorDestination(
    onNavigateToPasswordHistory: () -> Unit,
    onDimNavBarRequest: (shouldDim: Boolean) -> Unit
) {
    composable<GeneratorRoute> {
        GeneratorScreen()
    }
}
