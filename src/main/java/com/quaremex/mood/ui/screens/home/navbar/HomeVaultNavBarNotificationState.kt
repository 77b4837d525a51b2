/*
 * Carries a single Int count for the settings tab's notifications.
 */
package com.quaremex.mood.ui.screens.home.navbar

data class HomeVaultNavBarNotificationState(
    val settingsTabNotificationCount: Int
)
