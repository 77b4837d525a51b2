package com.quaremex.mood.ui.screens.home

import C2.H_2
import C2.L_2
import C2.S_2
import C2.y_2
import com.quaremex.mood.ui.screens.home.navbar.HomeNavbarRoute
import com.quaremex.mood.ui.screens.home.navbar.homeNavBarDestination

/**
 * 主页图
 */
fun L_2.homeGraph(
    navController: y_2,
) {
    val graphBuilder = L_2(g, HomeNavbarRoute, HomeGraphRoute::class, emptyMap())
    // Must run before a(), so the destination is included in the graph appended below.
    graphBuilder.homeNavBarDestination()
    i.add((graphBuilder as H_2).a())
}

/**
 * 导航到主页
 */
fun y_2.navigateToHomeGraph(
    navOptions: S_2? = null,
) {
    y_2.n(this, navOptions, 4, HomeGraphRoute)
}
