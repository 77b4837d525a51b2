/*
 * Actions from the login UI: password or recovery-code submission, or switching modes.
 */
package com.quaremex.mood.components.login

sealed class LoginAction {
    data class SubmitPasswordLogin(val email: String, val pass: String) : LoginAction()
    data class SubmitRecoveryLogin(val email: String, val code: String) : LoginAction()
    data object ToggleMode : LoginAction()
}
