package com.quaremex.mood.components.register

/**
 * Dialogs this screen can show. An error dialog's Throwable defaults to null.
 */
sealed class CompleteRegistrationDialog {
    /**
     * Displays a loading dialog.
     */
    data object Loading : CompleteRegistrationDialog()

    /**
     * Displays an error dialog with a custom message and an optional error.
     */
    data class Error(
        val title: String,
        val message: String,
        val error: Throwable? = null,
    ) : CompleteRegistrationDialog()
}
