/*
 * A closed set of welcome navigation events, each a stateless singleton.
 */
package com.quaremex.mood.components.welcome

sealed class WelcomeEvent {
    data object NavigateToStartRegistration : WelcomeEvent()

    data object NavigateToLogin : WelcomeEvent()
}
