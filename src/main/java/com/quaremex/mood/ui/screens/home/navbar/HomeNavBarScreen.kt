/*
 * Hosts the home screen's bottom navigation bar and the nested navigation graphs beneath it.
 * HomeNavBarScreen collects nav bar state from HomeVaultNavBarViewModel and turns tab clicks into
 * actions sent to it. The view model's events come back through EventsEffect into
 * handleNavBarEvent, which moves the shared NavHostController to the chosen tab's graph.
 * HomeNavVarScaffold builds the tab list, works out the selected tab from the current back stack
 * entry, and declares the NavHost with every feature graph. The edit-diary graph flips a local
 * flag that controls what the scaffold receives as its bottom bar.
 */
package com.quaremex.mood.ui.screens.home.navbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import base.EventsEffect
import com.quaremex.mood.components.navigation.NavigationItem
import com.quaremex.mood.components.scaffold.MoodScaffold
import com.quaremex.mood.components.scaffold.ScaffoldNavigationData
import com.quaremex.mood.components.snackbar.MoodSnackbarHost
import com.quaremex.mood.components.snackbar.model.MoodSnackbarData
import com.quaremex.mood.components.snackbar.model.rememberMoodSnackbarHostState
import com.quaremex.mood.ui.screens.edit.editDiaryGraph
import com.quaremex.mood.ui.screens.home.chat.HomeChatGraphRoute
import com.quaremex.mood.ui.screens.home.chat.HomeChatViewModel
import com.quaremex.mood.ui.screens.home.chat.homeChatGraph
import com.quaremex.mood.ui.screens.home.diary.calendarDiaryGraph
import com.quaremex.mood.ui.screens.home.diary.navigateToDiary
import com.quaremex.mood.ui.screens.home.generator.generatorGraph
import com.quaremex.mood.ui.screens.home.model.HomeNavBarTab
import com.quaremex.mood.ui.screens.home.settings.SettingsViewModel
import com.quaremex.mood.ui.screens.home.settings.settingsGraph
import com.quaremex.mood.ui.theme.RootTransitionProviders
import kotlinx.collections.immutable.persistentListOf
import app.ui.DestinationChangeLogger

@Composable
fun HomeNavBarScreen(
    volumeViewModel: HomeChatViewModel = hiltViewModel(),
    themeViewModel: SettingsViewModel = hiltViewModel(),
    viewModel: HomeVaultNavBarViewModel = hiltViewModel(),
    navController: NavHostController = rememberNavController().apply {
        // remember keeps one logger instance across recompositions, and that logger is told of
        // each destination change.
        addOnDestinationChangedListener(remember { DestinationChangeLogger() })
    }
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not consumed
    // off screen.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Events are applied to the same controller that the NavHost below uses, so tab switches act
    // on the visible back stack.
    EventsEffect(viewModel) { handleNavBarEvent(navController, it) }
    HomeNavVarScaffold(
        state = state,
        viewModel = volumeViewModel,
        settingsViewModel = themeViewModel,
        navController = navController,
        homeTabClickedAction = { viewModel.trySendAction(HomeNavBarAction.HomeTabClick) },
        diaryTabClickedAction = { viewModel.trySendAction(HomeNavBarAction.DiaryTabClick) },
        zenTabClickedAction = { viewModel.trySendAction(HomeNavBarAction.ZenTabClick) },
        profileTabClickedAction = { viewModel.trySendAction(HomeNavBarAction.ProfileTabClick) },
    )
}

@Composable
private fun HomeNavVarScaffold(
    state: HomeNavBarState,
    viewModel: HomeChatViewModel,
    settingsViewModel: SettingsViewModel,
    navController: NavHostController,
    homeTabClickedAction: () -> Unit,
    diaryTabClickedAction: () -> Unit,
    zenTabClickedAction: () -> Unit,
    profileTabClickedAction: () -> Unit
) {
    var isNavigationDimmed by rememberSaveable { mutableStateOf(false) }
    // Starts as null before the first entry is emitted; isCurrentRoute treats null as no match, so
    // no tab is selected until then.
    val currentBackStackEntry by navController.currentBackStackEntryFlow.collectAsState(null)
    // The list is rebuilt on each recomposition so the Profile tab always carries the latest
    // settings notification count.
    val navItems = persistentListOf<NavigationItem>(
        HomeNavBarTab.Home,
        HomeNavBarTab.Diary,
        HomeNavBarTab.Zen,
        HomeNavBarTab.Profile(state.notificationState.settingsTabNotificationCount)
    )
    // Plain remember, unlike the dimmed flag, so this value returns to true when the activity is
    // recreated.
    var isBottomBarVisible by remember { mutableStateOf(true) }
    // Settings and mood-tag messages are shown here.
    val snackbarHostState = rememberMoodSnackbarHostState()
    // A tab is selected if its graph route appears anywhere in the destination's parent chain, so
    // a screen nested inside the diary graph still highlights Diary.
    val selectedNavItem = navItems.firstOrNull {
        currentBackStackEntry.isCurrentRoute(it.graphRoute)
    }
    MoodScaffold(
        bottomBar = if (isBottomBarVisible) {
            null
        } else {
            {}
        },
        navigationData = ScaffoldNavigationData(
            onNavigationClick = { navigationItems ->
                when (navigationItems) {
                    HomeNavBarTab.Diary -> {
                        diaryTabClickedAction()
                    }

                    is HomeNavBarTab.Profile -> {
                        // Profile is matched by type because each instance carries its own count,
                        // while the other tabs are single objects.
                        profileTabClickedAction()
                    }

                    HomeNavBarTab.Zen -> {
                        zenTabClickedAction()
                    }

                    HomeNavBarTab.Home -> {
                        homeTabClickedAction()
                    }
                }
            },
            navigationItems = navItems,
            selectedNavigationItem = selectedNavItem,
            isNavigationDimmed
        ),
        snackbarHost = { MoodSnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets(0.dp)
    ) {
        // The chat graph is the start destination, and forward and back navigation share the same
        // fade transitions.
        NavHost(
            navController = navController,
            startDestination = HomeChatGraphRoute.INSTANCE,
            enterTransition = RootTransitionProviders.Enter.fadeIn,
            exitTransition = RootTransitionProviders.Exit.fadeOut,
            popEnterTransition = RootTransitionProviders.Enter.fadeIn,
            popExitTransition = RootTransitionProviders.Exit.fadeOut
        ) {
            // Only the diary callback is wired here; it navigates to the diary with the value
            // passed in, and the other two callbacks do nothing.
            homeChatGraph(
                navController = navController,
                viewModel = viewModel,
                {},
                { navController.navigateToDiary(it) },
                {}
            )
            calendarDiaryGraph(
                navController = navController,
                onNavigateToPasswordHistory = { },
                onDimNavBarRequest = {}
            )
            generatorGraph(
                onNavigateToPasswordHistory = {},
                onDimNavBarRequest = {}
            )
            // Messages from settings are shown in the snackbar host owned by this scaffold.
            settingsGraph(
                navController = navController,
                viewModel = settingsViewModel,
                onShowSnackbar = { snackbarHostState.showSnackbar(MoodSnackbarData(message = it)) }
            )
            // onHideBottomNavBar(true) sets isBottomBarVisible to false, and false sets it back to
            // true.
            editDiaryGraph(
                navController = navController,
                onHideBottomNavBar = { isBottomBarVisible = !it })
        }
    }
}

/**
 * Does nothing if the user is already on the tab's start destination, so tapping the current tab
 * twice has no effect.
 */
private fun handleNavBarEvent(navController: NavController, event: HomeNavBarEvent) {
    val tab = event.tab
    if (tab.startDestinationRoute.toRoutePattern() != navController.currentDestination?.route) {
        // Already inside the tab's graph: go back to its start destination.
        if (tab.graphRoute.toRoutePattern() == navController.currentDestination?.parent?.route) {
            navController.popBackStack(tab.startDestinationRoute, inclusive = false)
        } else {
            // Switching to a different tab's graph.
            navController.navigate(
                tab.graphRoute
            ) {
                // Popping to the graph's start destination with saveState, then restoring on
                // arrival, keeps a separate back stack for each tab. launchSingleTop stops the
                // same tab graph from being stacked twice.
                popUpTo(
                    navController.graph
                        .findStartDestination()
                        .id
                ) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}

/**
 * Compares each route in the hierarchy with route.toRoutePattern(); a null entry or a null
 * destination yields false.
 */
private fun NavBackStackEntry?.isCurrentRoute(route: Any): Boolean {
    return this?.destination
        ?.hierarchy
        ?.any { it.route == route.toRoutePattern() } == true
}
