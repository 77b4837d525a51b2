/*
 * Turns each WelcomeAction into one navigation WelcomeEvent and keeps no data of its own, since
 * the WelcomeState it starts from has no properties.
 */
package com.quaremex.mood.components.welcome

import base.BaseViewModel

class WelcomeViewModel : BaseViewModel<WelcomeState, WelcomeAction, WelcomeEvent>(WelcomeState()) {
    /**
     * Neither action changes state; each only emits its event.
     */
    override fun handleAction(action: WelcomeAction) {
        when (action) {
            WelcomeAction.CreateAccountClick -> handleCreateAccountClick()
            WelcomeAction.LoginClick -> handleLoginClick()
        }
    }

    private fun handleCreateAccountClick() {
        sendEvent(WelcomeEvent.NavigateToStartRegistration)
    }

    private fun handleLoginClick() {
        sendEvent(WelcomeEvent.NavigateToLogin)
    }
}
