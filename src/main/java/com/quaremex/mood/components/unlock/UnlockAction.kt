/*
 * Lists as a sealed hierarchy every action the unlock flow can receive. These cover passphrase
 * edits, passphrase and biometric unlock requests with their results, dismissing the error dialog,
 * and the biometric-setup prompt steps.
 */
package com.quaremex.mood.components.unlock

import app.vault.profile.Passport

sealed class UnlockAction {
    data class PassphraseInputChange(val passphrase: String) : UnlockAction()
    data object UnlockWithPassphrase : UnlockAction()
    data object UnlockWithBiometric : UnlockAction()
    data class UnlockError(val message: String) : UnlockAction()
    data class BiometricUnlockError(val message: String) : UnlockAction()
    /**
     * Equality for this data class compares mek by array reference, not content, because ByteArray
     * does not override equals.
     */
    data class BiometricUnlockSuccess(val mek: ByteArray) : UnlockAction()

    data object UnlockSuccess : UnlockAction()
    data object DismissErrorDialog : UnlockAction()

    // --- 设置生物识别流程 ---
    data object ShowSetupBiometricPrompt : UnlockAction()
    data object DismissSetupBiometricPrompt : UnlockAction()
    data object ConfirmSetupBiometric : UnlockAction()
    data class SetupBiometricSuccess(val passport: Passport) : UnlockAction()
    data class SetupBiometricError(val message: String) : UnlockAction()
}
