/*
 * Start-registration screen state, defaulting to empty inputs, a disabled continue button and no
 * dialog.
 */
package com.quaremex.mood.components.register

data class StartRegistrationState(
    val emailInput: String = "",
    val nameInput: String = "",
    val isContinueButtonEnabled: Boolean = false,
    val dialog: StartRegistrationDialog? = null
)
