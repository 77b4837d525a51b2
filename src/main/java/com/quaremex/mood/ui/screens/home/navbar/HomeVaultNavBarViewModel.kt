/*
 * Drives the home navigation bar by mapping each tab-click action to one navigation event sent
 * through sendEvent. It starts from a fixed state, and nothing in this class updates that state
 * afterwards. handleAction is its only override, and each of the four private handlers emits
 * exactly one event.
 */
package com.quaremex.mood.ui.screens.home.navbar

import base.BaseViewModel
import com.quaremex.mood.R

class HomeVaultNavBarViewModel: BaseViewModel<HomeNavBarState, HomeNavBarAction, HomeNavBarEvent>(
    initialState = HomeNavBarState(
        vaultNavBarLabelRes = R.string.vault_nav_bar_label,
        vaultNavBarContentDescriptionRes = R.string.vault_nav_bar_label,
        notificationState = HomeVaultNavBarNotificationState(
            settingsTabNotificationCount = 0
        )
    )
) {


    override fun handleAction(action: HomeNavBarAction) {
        // Each action has its own handler, so a new tab needs both a branch here and a matching
        // event.
        when(action){
            HomeNavBarAction.HomeTabClick -> handleHomeTabClicked()
            HomeNavBarAction.DiaryTabClick -> handleDiaryTabClicked()
            HomeNavBarAction.ZenTabClick -> handleZenTabClicked()
            HomeNavBarAction.ProfileTabClick -> handleProfileTabClicked()
        }
    }


    private fun handleDiaryTabClicked() {
        sendEvent(HomeNavBarEvent.NavigateToDiaryScreen)
    }

    private fun handleHomeTabClicked() {
        sendEvent(HomeNavBarEvent.NavigateToHomeScreen)
    }

    private fun handleProfileTabClicked() {
        sendEvent(HomeNavBarEvent.NavigateToProfileScreen)
    }

    private fun handleZenTabClicked() {
        sendEvent(HomeNavBarEvent.NavigateToZenScreen)
    }

}
