package com.quaremex.mood.components.register

import app.auth2.LoginOutcome

/**
 * Actions the complete registration screen handles. Some are user input and button clicks. The
 * rest are results coming back to it: password strength, and whether completing registration
 * succeeded, with a recovery code, or failed, with a message.
 */
sealed class CompleteRegistrationAction {
    /**
     * User input has changed for the confirm passphrase input field.
     */
    data class ConfirmPassphraseInputChange(
        val confirmPassphrase: String,
    ) : CompleteRegistrationAction()

    /**
     * User input has changed for the device name input field.
     */
    data class DeviceNameInputChange(
        val deviceName: String,
    ) : CompleteRegistrationAction()

    /**
     * The user has dismissed the error dialog.
     */
    data object ErrorDialogDismiss : CompleteRegistrationAction()

    /**
     * User input has changed for the given password input field.
     */
    data class PassphraseInputChange(
        val passphrase: String,
    ) : CompleteRegistrationAction()

    /**
     * User has clicked the complete registration button.
     */
    data class CompleteRegistration(
        val emailAddress: String,
        val name: String,
        val shortId: String,
    ) : CompleteRegistrationAction()

    /**
     * Indicates that new password strength results are received.
     */
    data class ReceivePasswordStrengthResult(
        val result: LoginOutcome,
    ) : CompleteRegistrationAction()

    /**
     * Indicates that a completing registration succeeded.
     */
    data class CompleteRegistrationSuccess(
        val recoveryCode: String,
    ) : CompleteRegistrationAction()

    /**
     * Indicates that a completing registration failed.
     */
    data class CompleteRegistrationError(
        val message: String,
    ) : CompleteRegistrationAction()
}
