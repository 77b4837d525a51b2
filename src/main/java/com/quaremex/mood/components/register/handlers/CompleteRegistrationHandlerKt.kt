/*
 * Composable helper that builds a CompleteRegistrationHandler once per view model and keeps it
 * across recompositions.
 */
package com.quaremex.mood.components.register.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quaremex.mood.components.register.CompleteRegistrationViewModel

@Composable
fun rememberCompleteRegistrationHandler(
    viewModel: CompleteRegistrationViewModel,
    emailAddress: String,
    name: String,
    shortId: String
): CompleteRegistrationHandler {
    // Keyed only on viewModel, so changed emailAddress, name or shortId values are not picked up
    // until viewModel changes.
    return remember(viewModel) {
        CompleteRegistrationHandler.create(
            viewModel = viewModel,
            emailAddress = emailAddress,
            name = name,
            shortId = shortId
        )
    }
}
