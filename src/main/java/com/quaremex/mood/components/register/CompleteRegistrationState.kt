/*
 * Immutable form snapshot that starts with empty inputs, a disabled button and no dialog; strength
 * state and minimum length have no defaults, so every construction must supply them.
 */
package com.quaremex.mood.components.register

data class CompleteRegistrationState(
    val passphraseInput: String = "",
    val confirmPassphraseInput: String = "",
    val deviceNameInput: String = "",
    val isContinueButtonEnabled: Boolean = false,
    val dialog: CompleteRegistrationDialog? = null,
    val passwordStrengthState: PasswordStrengthState,
    val minimumPasswordLength: Int,
)
