/*
 * Bundles the four UI callbacks used to complete registration and builds them around a
 * CompleteRegistrationViewModel. DEFAULT gives a handler whose callbacks do nothing. create turns
 * each text change into one matching CompleteRegistrationAction that carries the new text, sent
 * through trySendAction. The continue callback sends CompleteRegistration with the email, name and
 * shortId values captured when create ran. The handler keeps no input state of its own; that lives
 * behind the view model.
 */
package com.quaremex.mood.components.register.handlers

import com.quaremex.mood.components.register.CompleteRegistrationAction
import com.quaremex.mood.components.register.CompleteRegistrationViewModel

/**
 * As a data class of lambdas, equality compares lambda instances, so handlers from separate create
 * calls are not equal.
 */
data class CompleteRegistrationHandler(
    val onPassphraseInputChange: (String) -> Unit,
    val onConfirmPassphraseInputChange: (String) -> Unit,
    val onDeviceNameInputChange: (String) -> Unit,
    val onContinueClick: () -> Unit
) {
    companion object {
        /**
         * A default implementation of [CompleteRegistrationHandler] whose callbacks do nothing.
         */
        val DEFAULT = CompleteRegistrationHandler(
            onPassphraseInputChange = {},
            onConfirmPassphraseInputChange = {},
            onDeviceNameInputChange = {},
            onContinueClick = {},
        )

        /**
         * The three identity values are captured once, so a handler built earlier keeps sending
         * those values even if the caller's values change later.
         */
        fun create(
            viewModel: CompleteRegistrationViewModel,
            emailAddress: String,
            name: String,
            shortId: String
        ): CompleteRegistrationHandler {
            return CompleteRegistrationHandler(
                onPassphraseInputChange = { passphrase ->
                    viewModel.trySendAction(
                        CompleteRegistrationAction.PassphraseInputChange(
                            passphrase = passphrase
                        )
                    )
                },
                onConfirmPassphraseInputChange = { confirmPassphrase ->
                    viewModel.trySendAction(
                        CompleteRegistrationAction.ConfirmPassphraseInputChange(
                            confirmPassphrase = confirmPassphrase
                        )
                    )
                },
                onDeviceNameInputChange = { deviceName ->
                    viewModel.trySendAction(
                        CompleteRegistrationAction.DeviceNameInputChange(
                            deviceName = deviceName
                        )
                    )
                },
                onContinueClick = {
                    viewModel.trySendAction(
                        CompleteRegistrationAction.CompleteRegistration(
                            emailAddress,
                            name,
                            shortId
                        )
                    )
                }
            )
        }
    }
}
