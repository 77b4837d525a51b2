/*
 * Immutable state for the home nav bar: two string resource ids plus a notification-count holder.
 */
package com.quaremex.mood.ui.screens.home.navbar

import androidx.annotation.StringRes

data class HomeNavBarState(
    @StringRes val vaultNavBarLabelRes: Int,
    @StringRes val vaultNavBarContentDescriptionRes: Int,
    val notificationState: HomeVaultNavBarNotificationState
)
