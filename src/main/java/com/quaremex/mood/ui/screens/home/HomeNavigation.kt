/*
 * Registers a nested home graph that starts at HomeNavbarRoute, and lets a NavController navigate
 * to it through HomeGraphRoute.
 */
package com.quaremex.mood.ui.screens.home

import androidx.navigation.NavController
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import com.quaremex.mood.ui.screens.home.navbar.HomeNavbarRoute
import com.quaremex.mood.ui.screens.home.navbar.homeNavBarDestination

/**
 * 主页图
 */
fun NavGraphBuilder.homeGraph(
    navController: NavController,
) {
    val graphBuilder = NavGraphBuilder(provider, HomeNavbarRoute.INSTANCE, HomeGraphRoute::class, emptyMap())
    // Must run before build(), so the destination is included in the graph appended below.
    graphBuilder.homeNavBarDestination()
    // Builds the nested graph and adds it to the enclosing graph as a single destination.
    addDestination((graphBuilder as NavDestinationBuilder<*>).build())
}

/**
 * 导航到主页
 */
fun NavController.navigateToHomeGraph(
    navOptions: NavOptions? = null,
) {
    // Navigating to the graph's route puts the controller on the graph's start destination.
    navigate(HomeGraphRoute.INSTANCE, navOptions)
}
