/*
 * Declares what each navigation destination supplies: resource ids, routes typed as Any for its
 * graph and start screen, a notification count and a test tag.
 */
package com.quaremex.mood.components.navigation

/**
 * An item of the bottom bar or the navigation rail. Icon, label and description are resource ids;
 * the icon has a separate selected variant.
 */
interface NavigationItem {
    val contentDescriptionRes: Int
    val graphRoute: Any
    val iconRes: Int
    val iconResSelected: Int
    val labelRes: Int
    val notificationCount: Int
    val startDestinationRoute: Any
    val testTag: String
}
