/*
 * Dialog held in registration state, where null means none shown; Error carries the title, message
 * and optional cause.
 */
package com.quaremex.mood.components.register

sealed class StartRegistrationDialog {
    data object Loading : StartRegistrationDialog()

    data class Error(
        val title: String,
        val message: String,
        val error: Throwable? = null,
    ) : StartRegistrationDialog()
}
