/*
 * One-off unlock UI signals: a snackbar, biometric unlock or setup prompts carrying a nullable
 * profile, and success.
 */
package com.quaremex.mood.components.unlock

import app.vault.profile.LocalUserProfile

sealed class UnlockEvent {

    data class ShowSnackbar(val message: String) : UnlockEvent()

    data class TriggerBiometricPrompt(val profile: LocalUserProfile?) : UnlockEvent()

    data class TriggerSetupBiometric(val profile: LocalUserProfile?) : UnlockEvent()

    data object UnlockSuccess : UnlockEvent()
}
