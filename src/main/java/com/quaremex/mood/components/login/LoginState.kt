/*
 * Immutable login screen state: mode, loading flag and optional error text.
 */
package com.quaremex.mood.components.login

data class LoginState(
    val mode: LoginMode = LoginMode.Password,
    val isLoading: Boolean = false,
    val errorMsg: String? = null
)
