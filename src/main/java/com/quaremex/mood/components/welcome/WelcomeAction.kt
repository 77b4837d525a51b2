/*
 * A closed set of welcome-screen actions, each a stateless singleton.
 */
package com.quaremex.mood.components.welcome

sealed class WelcomeAction {
    data object CreateAccountClick : WelcomeAction()

    data object LoginClick : WelcomeAction()
}
