/*
 * Each tab-navigation event names the tab it opens through tab, so code holding any event can read
 * its destination without matching on the event type.
 */
package com.quaremex.mood.ui.screens.home.navbar

import com.quaremex.mood.ui.screens.home.model.HomeNavBarTab

/**
 * Navigation to a home tab; tab names the graph to show and its start screen.
 */
sealed class HomeNavBarEvent {
    /**
     * Abstract, so a new event must name its tab or it will not compile.
     */
    abstract val tab: HomeNavBarTab

    data object NavigateToHomeScreen : HomeNavBarEvent() {
        override val tab: HomeNavBarTab get() = HomeNavBarTab.Home
    }

    data object NavigateToDiaryScreen : HomeNavBarEvent() {
        override val tab: HomeNavBarTab get() = HomeNavBarTab.Diary
    }

    data object NavigateToZenScreen : HomeNavBarEvent() {
        override val tab: HomeNavBarTab get() = HomeNavBarTab.Zen
    }

    data object NavigateToProfileScreen : HomeNavBarEvent() {
        /**
         * Profile is constructed, so every read of tab builds a new instance, while the other tabs
         * are single objects.
         */
        override val tab: HomeNavBarTab get() = HomeNavBarTab.Profile()
    }
}
