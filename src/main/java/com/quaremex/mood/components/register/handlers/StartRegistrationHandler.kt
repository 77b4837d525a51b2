/*
 * Groups the four UI callbacks of the start-registration screen into one value.
 */
package com.quaremex.mood.components.register.handlers

data class StartRegistrationHandler(
    val onEmailInputChange: (String) -> Unit,
    val onNameInputChange: (String) -> Unit,
    val onContinueClick: () -> Unit,
    val onPrivacyPolicyClick: () -> Unit,
) {
    companion object {

        /**
         * A handler whose callbacks all do nothing.
         */
        val DEFAULT: StartRegistrationHandler = StartRegistrationHandler(
            onEmailInputChange = {},
            onNameInputChange = {},
            onContinueClick = {},
            onPrivacyPolicyClick = {},
        )
    }
}
