/*
 * Turns login actions into state updates and events. Toggling flips the mode and clears the error.
 * Both submits go through handleLogin, which rejects a blank email at once. Otherwise it sets
 * loading in a coroutine, calls loginV2 and emits RequirePasswordReset or LoginSuccess according
 * to the result's recovery flag. Failures end loading and store an error message.
 */
package com.quaremex.mood.components.login

import base.BaseViewModel
import app.auth.PrivacyManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoginViewModel(
    private val privacyManager: PrivacyManager
) : BaseViewModel<LoginState, LoginAction, LoginEvent>(LoginState()) {

    override fun handleAction(action: LoginAction) {
        when (action) {
            is LoginAction.ToggleMode -> {
                // Any mode other than Password toggles back to Password.
                val newMode = if (state.mode == LoginMode.Password) {
                    LoginMode.RecoveryCode
                } else {
                    LoginMode.Password
                }
                mutableStateFlow.value = state.copy(mode = newMode, errorMsg = null)
            }

            is LoginAction.SubmitPasswordLogin -> {
                handleLogin(action.email, action.pass, null)
            }

            is LoginAction.SubmitRecoveryLogin -> {
                handleLogin(action.email, null, action.code)
            }
        }
    }

    /**
     * Callers in this class pass exactly one of pass and recoveryCode, leaving the other null.
     */
    private fun handleLogin(email: String, pass: String?, recoveryCode: String?) {

        if (email.isBlank()) {
            mutableStateFlow.value = state.copy(errorMsg = "邮箱不能为空")
            return
        }

        viewModelScope.launch {
            // Clearing errorMsg here hides any earlier failure while the request runs.
            mutableStateFlow.value = state.copy(isLoading = true, errorMsg = null)
            val pwdChars = pass?.toCharArray()
            try {
                val result = privacyManager.loginV2(email, pwdChars, recoveryCode)
                mutableStateFlow.value = state.copy(isLoading = false)
                if (result.isRecoveryMode) {
                    sendEvent(LoginEvent.RequirePasswordReset)
                } else {
                    sendEvent(LoginEvent.LoginSuccess)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // The exception message is shown when present. The fixed fallback text is used
                // only when it is null.
                mutableStateFlow.value = state.copy(isLoading = false, errorMsg = e.message ?: "登录失败")
            } finally {
                // Wipe the password copy from memory
                pwdChars?.fill('\u0000')
            }
        }
    }
}
