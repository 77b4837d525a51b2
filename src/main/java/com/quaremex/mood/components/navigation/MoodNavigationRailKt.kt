/*
 * Renders a vertical navigation rail: a Surface with the secondary background colour and an
 * end-edge divider holds a centred, scrollable column with one rail item per navigation entry. An
 * item is selected when it equals selectedItem, so a null selection leaves every item unselected.
 * Taps are reported back through onClick with the tapped item, and selection state stays with the
 * caller. By default the insets keep content clear of safe-drawing areas on the vertical and start
 * sides, plus any display cutout on the start side.
 */
package com.quaremex.mood.components.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.utils.ext.endDivider
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MoodNavigationRail(
    navigationItems: ImmutableList<NavigationItem>,
    selectedItem: NavigationItem?,
    onClick: (NavigationItem) -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.safeDrawing
        .only(WindowInsetsSides.Vertical + WindowInsetsSides.Start)
        .union(WindowInsets.displayCutout.only(WindowInsetsSides.Start)),
) {
    // Density turns the status-bar top inset, which getTop reports in pixels, into dp for the
    // divider's top padding.
    val density = LocalDensity.current
    Surface(
        // The divider on the end edge starts below the status bar.
        modifier = modifier
            .endDivider(
                topPadding = with(density) { WindowInsets.statusBars.getTop(this).toDp() }
            ),
        color = MoodTheme.colorScheme.background.secondary,
        contentColor = Color.Unspecified
    ) {
        // Modifier order matters here. The inset padding comes before widthIn, so the 80 dp
        // minimum applies inside the insets, and the 4 dp padding then sits within that width.
        // selectableGroup groups the items for accessibility. verticalScroll lets the items scroll
        // when they are taller than the rail; otherwise they are centred with 16 dp between them.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .windowInsetsPadding(windowInsets)
                .widthIn(min = 80.dp)
                .padding(4.dp)
                .selectableGroup()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each item takes its test tag and notification count straight from its
            // NavigationItem, and its click passes that same item to onClick.
            navigationItems.forEach { item ->
                MoodNavigationRailItem(
                    labelRes = item.labelRes,
                    contentDescriptionRes = item.contentDescriptionRes,
                    selectedIconRes = item.iconResSelected,
                    unselectedIconRes = item.iconRes,
                    isSelected = (item == selectedItem),
                    onClick = { onClick(item) },
                    modifier = Modifier.testTag(item.testTag),
                    notificationCount = item.notificationCount
                )
            }
        }
    }
}
