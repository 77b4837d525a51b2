/*
 * Turns registration screen actions into state updates and one-off events. Each text change stores
 * the raw input and enables Continue when both fields are non-blank. Continue trims both fields
 * and checks the email pattern. A bad email puts an error dialog in state, and dismissing it
 * clears the dialog. A valid email sends a navigation event carrying the email, the name and a
 * fresh short ID.
 */
package com.quaremex.mood.components.register

import android.util.Patterns
import app.auth.PrivacyManager
import base.BaseViewModel
import java.util.UUID

class RegistrationViewModel(private val privacyManager: PrivacyManager) :
    BaseViewModel<StartRegistrationState, StartRegistrationAction, StartRegistrationEvent>(
        initialState = StartRegistrationState()
    ) {


    override fun handleAction(action: StartRegistrationAction) {
        when (action) {
            is StartRegistrationAction.EmailInputChange -> handleEmailInputChange(action)
            is StartRegistrationAction.NameInputChange -> handleNameInputChange(action)
            StartRegistrationAction.ContinueClick -> handleContinueClick()

            StartRegistrationAction.PrivacyPolicyClick -> handlePrivacyPolicyClick()
            StartRegistrationAction.ErrorDialogDismiss -> handleErrorDialogDismiss()
        }
    }

    private fun handleContinueClick() {
        val email = state.emailInput.trim()
        val name = state.nameInput.trim()

        if (!isValidEmail(email)) {
            mutableStateFlow.value = state.copy(
                dialog = StartRegistrationDialog.Error(
                    title = "邮箱格式错误",
                    message = "请输入有效的邮箱地址"
                )
            )
            return
        }

        // A new random ID is made on every successful click, so two clicks send two events with
        // different IDs.
        val shortId = generateShortId()

        sendEvent(
            StartRegistrationEvent.NavigateToCompleteRegistration(
                email,
                name,
                shortId
            )
        )
    }

    /**
     * 生成短用户 ID
     */
    private fun generateShortId(): String {
        // 使用 UUID 生成 8 位随机 ID
        return UUID.randomUUID().toString()
            .replace("-", "")
            .substring(0, 8)
            .uppercase()
    }

    /**
     * Validates the new email with the stored name, because state still holds the old email until
     * this copy is assigned.
     */
    private fun handleEmailInputChange(action: StartRegistrationAction.EmailInputChange) {
        mutableStateFlow.value = state.copy(
            emailInput = action.email,
            isContinueButtonEnabled = validateInputs(action.email, state.nameInput)
        )
    }

    private fun handleErrorDialogDismiss() {
        mutableStateFlow.value = state.copy(dialog = null)
    }

    /**
     * Mirrors the email handler: the new name is checked with the stored email.
     */
    private fun handleNameInputChange(action: StartRegistrationAction.NameInputChange) {
        mutableStateFlow.value = state.copy(
            nameInput = action.name,
            isContinueButtonEnabled = validateInputs(state.emailInput, action.name)
        )
    }

    private fun handlePrivacyPolicyClick() {
        sendEvent(StartRegistrationEvent.NavigateToPrivacyPolicy)
    }

    //验证邮箱
    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Checks untrimmed text: " " is blank, but "x" is not, so the button can be enabled for an
     * email that later fails the pattern.
     */
    private fun validateInputs(email: String, name: String): Boolean {
        return email.isNotBlank() && name.isNotBlank()
    }
}
