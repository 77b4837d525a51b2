/*
 * Each tab tap is a stateless data object, so there is one instance per action and a when over
 * them can be exhaustive.
 */
package com.quaremex.mood.ui.screens.home.navbar

/**
 * A tap on one of the home tabs, sent to HomeVaultNavBarViewModel.
 */
sealed class HomeNavBarAction {
    data object HomeTabClick : HomeNavBarAction()
    data object DiaryTabClick : HomeNavBarAction()
    data object ZenTabClick : HomeNavBarAction()
    data object ProfileTabClick : HomeNavBarAction()
}
