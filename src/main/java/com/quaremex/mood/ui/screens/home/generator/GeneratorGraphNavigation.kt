/*
 * Adds a nested graph keyed by GeneratorGraphRoute that opens on GeneratorRoute and holds the one
 * destination generatorDestination registers; both callbacks pass straight through to it.
 */
package com.quaremex.mood.ui.screens.home.generator

import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation

/**
 * The statistics tab: a nested graph that opens on the statistics screen.
 */
fun NavGraphBuilder.generatorGraph(
    onNavigateToPasswordHistory: () -> Unit,
    onDimNavBarRequest: (shouldDim: Boolean) -> Unit,
) {
    // startDestination must name a destination registered inside this block, or building the graph
    // fails.
    navigation<GeneratorGraphRoute>(startDestination = GeneratorRoute.INSTANCE) {
        generatorDestination(
            onNavigateToPasswordHistory = onNavigateToPasswordHistory,
            onDimNavBarRequest = onDimNavBarRequest,
        )
    }
}
