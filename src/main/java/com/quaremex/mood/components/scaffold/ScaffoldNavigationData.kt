/*
 * Groups scaffold navigation inputs: the items, a nullable selected item, a click callback that
 * receives the item, and a dim flag.
 */
package com.quaremex.mood.components.scaffold

import com.quaremex.mood.components.navigation.NavigationItem
import kotlinx.collections.immutable.ImmutableList

data class ScaffoldNavigationData(
    val onNavigationClick: (NavigationItem) -> Unit,
    val navigationItems: ImmutableList<NavigationItem>,
    val selectedNavigationItem: NavigationItem?,
    val shouldDimNavigation: Boolean,
)
