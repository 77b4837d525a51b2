/*
 * Bundles pull-to-refresh settings: an enabled flag, a refreshing flag and the refresh callback.
 */
package com.quaremex.mood.components.scaffold

import androidx.compose.runtime.Immutable

@Immutable
data class MoodPullToRefreshState(
    val isEnabled: Boolean,
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
)
