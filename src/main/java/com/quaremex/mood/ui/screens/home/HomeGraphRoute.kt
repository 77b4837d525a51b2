package com.quaremex.mood.ui.screens.home

import kotlinx.serialization.Serializable

/**
 * 主页面导航路由: the outer graph of MainActivity, which opens on HomeNavbarRoute.
 */
@Serializable
data object HomeGraphRoute {
    /** The route serializer, for ComponentProvider(21). */
    fun buildSerializer() = serializer()
}
