/*
 * Keeps the master-password form in CompleteRegistrationState and reacts to every
 * CompleteRegistrationAction in handleAction. Background work never writes state directly: the
 * strength check and the registration each post a result action back through sendAction, and the
 * handlers for those actions update state or emit the navigation event. The minimum length is
 * fixed when the state is created, and both the length check and the error text read it back from
 * state.
 */
package com.quaremex.mood.components.register

import androidx.lifecycle.viewModelScope
import app.auth.PrivacyManager
import app.auth2.ErrorResult
import app.auth2.SuccessResult
import base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 最小密码长度 */
private const val MIN_PASSWORD_LENGTH = 12

/**
 * Second registration step: the master password, its confirmation and its strength. Completing
 * registers the account through [privacyManager] (MEK, recovery code, both wraps, server, local
 * profile) and leads to the backup-key page with the recovery code.
 */
class CompleteRegistrationViewModel(
    private val privacyManager: PrivacyManager,
) : BaseViewModel<CompleteRegistrationState, CompleteRegistrationAction, CompleteRegistrationEvent>(
    initialState = CompleteRegistrationState(
        passwordStrengthState = PasswordStrengthState.NONE,
        minimumPasswordLength = MIN_PASSWORD_LENGTH,
    ),
) {
    /** Only the strength of the latest input matters, so a new input cancels the check before. */
    private var passwordStrengthJob: Job = Job().apply { complete() }

    /**
     * This is the single entry point for UI and internal actions, and every state change in this
     * class happens in the handler chosen here.
     */
    override fun handleAction(action: CompleteRegistrationAction) {
        when (action) {
            is CompleteRegistrationAction.PassphraseInputChange -> handlePassphraseInputChange(action)
            is CompleteRegistrationAction.ConfirmPassphraseInputChange -> handleConfirmPassphraseInputChange(action)
            is CompleteRegistrationAction.DeviceNameInputChange -> handleDeviceNameInputChange(action)
            CompleteRegistrationAction.ErrorDialogDismiss -> handleErrorDialogDismiss()
            is CompleteRegistrationAction.CompleteRegistration -> handleCompleteRegistration(action)
            is CompleteRegistrationAction.ReceivePasswordStrengthResult -> handlePasswordStrengthResult(action)
            is CompleteRegistrationAction.CompleteRegistrationSuccess -> handleCompleteRegistrationSuccess(action)
            is CompleteRegistrationAction.CompleteRegistrationError -> handleCompleteRegistrationError(action)
        }
    }

    /**
     * State is written twice. The new input and the Continue flag go first; then the strength is
     * either reset right away for empty input or fetched asynchronously.
     */
    private fun handlePassphraseInputChange(action: CompleteRegistrationAction.PassphraseInputChange) {
        mutableStateFlow.value = state.copy(
            passphraseInput = action.passphrase,
            isContinueButtonEnabled = validateInputs(action.passphrase, state.confirmPassphraseInput),
        )
        // Cancels the check for the previous input, so a slower check for older text stops instead
        // of reporting. The initial job is already completed, so the first cancel does nothing.
        passwordStrengthJob.cancel()
        // Empty input needs no evaluation, so the strength goes straight back to NONE.
        if (action.passphrase.isEmpty()) {
            mutableStateFlow.value = state.copy(passwordStrengthState = PasswordStrengthState.NONE)
        } else {
            passwordStrengthJob = viewModelScope.launch {
                // The strength evaluation (AuthApi.fetchUserInfo) is reached through refreshSession.
                val result = privacyManager.refreshSession(action.passphrase)
                // The result is routed back as an action rather than written here, so
                // handlePasswordStrengthResult maps it on the same path as every other action.
                sendAction(CompleteRegistrationAction.ReceivePasswordStrengthResult(result))
            }
        }
    }

    private fun handleConfirmPassphraseInputChange(
        action: CompleteRegistrationAction.ConfirmPassphraseInputChange,
    ) {
        // Only the Continue flag is recomputed, because the strength depends on the first field
        // alone.
        mutableStateFlow.value = state.copy(
            confirmPassphraseInput = action.confirmPassphrase,
            isContinueButtonEnabled = validateInputs(state.passphraseInput, action.confirmPassphrase),
        )
    }

    private fun handleDeviceNameInputChange(action: CompleteRegistrationAction.DeviceNameInputChange) {
        mutableStateFlow.value = state.copy(deviceNameInput = action.deviceName)
    }

    private fun handleErrorDialogDismiss() {
        mutableStateFlow.value = state.copy(dialog = null)
    }

    /**
     * A password shorter than the minimum or a confirmation that differs shows the error dialog;
     * otherwise the account is registered while the loading dialog shows.
     */
    private fun handleCompleteRegistration(action: CompleteRegistrationAction.CompleteRegistration) {
        val passphrase = state.passphraseInput
        // With the minimum of 12, an 11-character password stops here with the too-short dialog,
        // before any network work.
        if (passphrase.length < state.minimumPasswordLength) {
            mutableStateFlow.value = state.copy(
                dialog = CompleteRegistrationDialog.Error(
                    title = "密码太短",
                    message = "主密码至少需要 ${state.minimumPasswordLength} 个字符",
                ),
            )
            return
        }
        // Length is checked before match, so a short pair that also differs reports only the
        // length problem.
        if (passphrase != state.confirmPassphraseInput) {
            mutableStateFlow.value = state.copy(
                dialog = CompleteRegistrationDialog.Error(
                    title = "密码不一致",
                    message = "两次输入的主密码不一致",
                ),
            )
            return
        }
        // The loading dialog is set before the launch, so it covers the whole registration.
        mutableStateFlow.value = state.copy(dialog = CompleteRegistrationDialog.Loading)
        // A blank or untouched device name is passed as null.
        val deviceName = state.deviceNameInput.ifBlank { null }
        viewModelScope.launch {
            try {
                // The password is handed over as a new CharArray built from the passphrase. The
                // recovery code from the result is passed on in the success action.
                val result = privacyManager.register(
                    email = action.emailAddress,
                    username = action.name,
                    password = passphrase.toCharArray(),
                    deviceName = deviceName,
                )
                sendAction(CompleteRegistrationAction.CompleteRegistrationSuccess(result.recoveryCode))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception becomes an error action carrying its message, or a generic failure
                // text when the message is null.
                sendAction(CompleteRegistrationAction.CompleteRegistrationError(e.message ?: "注册失败"))
            }
        }
    }

    /**
     * The 0-100 score is shown in five steps; a failed evaluation shows no strength.
     */
    private fun handlePasswordStrengthResult(
        action: CompleteRegistrationAction.ReceivePasswordStrengthResult,
    ) {
        // Scores map onto half-open 20-point bands: 19 gives WEAK_1, 20 gives WEAK_2, 45 gives
        // WEAK_3, 79 gives GOOD, and 80 or more gives STRONG.
        val strength = when (val result = action.result) {
            is SuccessResult -> when {
                result.passwordStrength < 20 -> PasswordStrengthState.WEAK_1
                result.passwordStrength < 40 -> PasswordStrengthState.WEAK_2
                result.passwordStrength < 60 -> PasswordStrengthState.WEAK_3
                result.passwordStrength < 80 -> PasswordStrengthState.GOOD
                else -> PasswordStrengthState.STRONG
            }

            is ErrorResult -> PasswordStrengthState.NONE
        }
        mutableStateFlow.value = state.copy(passwordStrengthState = strength)
    }

    private fun handleCompleteRegistrationSuccess(
        action: CompleteRegistrationAction.CompleteRegistrationSuccess,
    ) {
        // The loading dialog is cleared before the navigation event, so it is not left showing if
        // the user comes back to this page.
        mutableStateFlow.value = state.copy(dialog = null)
        sendEvent(CompleteRegistrationEvent.NavigateToCheckEmail(action.recoveryCode))
    }

    private fun handleCompleteRegistrationError(
        action: CompleteRegistrationAction.CompleteRegistrationError,
    ) {
        // Replaces the loading dialog with the error. Dismissing it clears the dialog and leaves
        // both inputs as they were.
        mutableStateFlow.value = state.copy(
            dialog = CompleteRegistrationDialog.Error(
                title = "注册失败",
                message = action.message,
            ),
        )
    }

    /**
     * Continue is enabled once both fields hold text; length and match are checked on Continue.
     */
    private fun validateInputs(passphrase: String, confirmPassphrase: String): Boolean =
        passphrase.isNotEmpty() && confirmPassphrase.isNotEmpty()
}
