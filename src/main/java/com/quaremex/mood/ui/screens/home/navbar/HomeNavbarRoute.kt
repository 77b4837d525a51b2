package com.quaremex.mood.ui.screens.home.navbar

import kotlinx.serialization.Serializable

/**
 * The home screen with its tabs (HomeNavBarScreen), the start of the home graph.
 */
@Serializable
data object HomeNavbarRoute
