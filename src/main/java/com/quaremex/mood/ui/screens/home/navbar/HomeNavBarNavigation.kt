/*
 * Registers the home screen as a type-safe destination and turns a route object into the route
 * string navigation keeps for it. Both need the route class to be @Serializable; serializer()
 * throws for a class that is not.
 */
package com.quaremex.mood.ui.screens.home.navbar

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.serialization.serializer

/**
 * Registers the home screen with its tabs under HomeNavbarRoute, the start of the home graph.
 */
fun NavGraphBuilder.homeNavBarDestination() {
    // HomeNavbarRoute must be @Serializable, or registering this destination fails when the graph
    // is built.
    composable<HomeNavbarRoute> {
        HomeNavBarScreen()
    }
}

/**
 * The route pattern navigation gives a destination registered for this route object: for these
 * argument-less routes, the serial name of the route's class.
 */
fun Any.toRoutePattern(): String = serializer(this::class.java).descriptor.serialName
