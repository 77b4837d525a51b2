/*
 * Wraps Material's Scaffold so that every screen gets the same frame, and chooses where navigation
 * goes based on screen width. The bottom-bar slot and the content row make complementary choices
 * from the same flags: an explicit bottomBar wins; otherwise navigation data becomes a bottom bar
 * below 600dp and a rail beside the content from 600dp up. The content sits in a weighted box,
 * which is wrapped in PullToRefreshBox only when the pull-to-refresh state is enabled.
 * rememberMoodPullToRefreshState builds that state.
 */
package com.quaremex.mood.components.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import com.quaremex.mood.components.navigation.MoodBottomAppBar
import com.quaremex.mood.components.navigation.MoodNavigationRail
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * The app's screen frame: a Material Scaffold in the theme's colours with a top bar, a bottom bar,
 * a snackbar host and pull-to-refresh.
 *
 * A null [bottomBar] with [navigationData] draws the navigation from that data: a bottom bar on
 * narrow screens, a navigation rail at the start on screens 600dp wide or more. Navigation data
 * that asks to be dimmed is drawn under the scrim colour. [pullToRefreshState] adds
 * pull-to-refresh to the content when it is enabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoodScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: @Composable () -> Unit = {},
    navigationData: ScaffoldNavigationData? = null,
    pullToRefreshState: MoodPullToRefreshState = rememberMoodPullToRefreshState(),
    containerColor: Color = MoodTheme.colorScheme.background.primary,
    contentColor: Color = MoodTheme.colorScheme.text.primary,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable () -> Unit,
) {
    // The width is read from the current configuration, so rotating or resizing recomposes the
    // scaffold and can move navigation between bar and rail. For example, 599dp gives the bottom
    // bar and 600dp gives the rail.
    val useRail = LocalConfiguration.current.screenWidthDp >= 600
    val scrimColor = MoodTheme.colorScheme.background.scrim
    // The scrim is drawn after drawContent, so it lies over the navigation. The dim check runs at
    // draw time, and the same modifier is handed to both the bar and the rail.
    val navigationModifier = Modifier.drawWithContent {
        drawContent()
        if (navigationData?.shouldDimNavigation == true) drawRect(scrimColor)
    }
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = {
            when {
                // A caller's bottomBar replaces the generated navigation entirely, and the rail is
                // then suppressed in the content row as well.
                bottomBar != null -> bottomBar()
                // On wide screens no branch matches, so nothing is emitted into the bottom slot
                // and the navigation appears only as the rail.
                navigationData != null && !useRail -> MoodBottomAppBar(
                    navigationItems = navigationData.navigationItems,
                    selectedItem = navigationData.selectedNavigationItem,
                    onClick = navigationData.onNavigationClick,
                    modifier = navigationModifier,
                )
            }
        },
        snackbarHost = snackbarHost,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
    ) { paddingValues ->
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .consumeWindowInsets(paddingValues),
        ) {
            // This mirrors the bottom-bar condition with useRail inverted, so at most one of bar
            // and rail is ever drawn.
            if (bottomBar == null && navigationData != null && useRail) {
                MoodNavigationRail(
                    navigationItems = navigationData.navigationItems,
                    selectedItem = navigationData.selectedNavigationItem,
                    onClick = navigationData.onNavigationClick,
                    modifier = navigationModifier,
                )
            }
            // The weight gives the content whatever width the rail leaves, or the full row when
            // there is no rail.
            Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                // Both branches call content, but in different places in the tree. Toggling
                // isEnabled therefore recreates the content and drops its remembered state.
                if (pullToRefreshState.isEnabled) {
                    PullToRefreshBox(
                        isRefreshing = pullToRefreshState.isRefreshing,
                        onRefresh = pullToRefreshState.onRefresh,
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        content()
                    }
                } else {
                    content()
                }
            }
        }
    }
}

/**
 * Pull-to-refresh for a MoodScaffold: on when [refreshingEnabled], showing the indicator while
 * [isRefreshing], and calling [onRefresh] when the user pulls.
 */
@Composable
fun rememberMoodPullToRefreshState(
    refreshingEnabled: Boolean = false,
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
): MoodPullToRefreshState = remember(refreshingEnabled, isRefreshing, onRefresh) {
    // The state is keyed on all three arguments, so a change to any of them, including a new
    // onRefresh lambda instance, builds a new state object.
    MoodPullToRefreshState(
        isEnabled = refreshingEnabled,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
    )
}
