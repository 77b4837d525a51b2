/*
 * One-off login outcomes: success, a forced password reset, or a toast.
 */
package com.quaremex.mood.components.login

sealed class LoginEvent {
    data object LoginSuccess : LoginEvent()
    data object RequirePasswordReset : LoginEvent()
    data class ShowToast(val msg: String) : LoginEvent()
}
