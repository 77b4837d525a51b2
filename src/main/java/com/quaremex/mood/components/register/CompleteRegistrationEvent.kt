package com.quaremex.mood.components.register

/**
 * One-off screen events. The check email step receives the recovery code from a successful
 * registration.
 */
sealed class CompleteRegistrationEvent {
    /**
     * Navigate the user back to the previous screen.
     */
    data object NavigateBack : CompleteRegistrationEvent()

    /**
     * Navigates the user to the check email screen.
     */
    data class NavigateToCheckEmail(
        val recoveryCode: String,
    ) : CompleteRegistrationEvent()

    /**
     * Shows a Snackbar with the given [data].
     */
    data class ShowSnackbar(
        val data: String,
    ) : CompleteRegistrationEvent()

}
