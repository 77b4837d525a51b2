/*
 * Composable that builds a StartRegistrationHandler whose callbacks turn UI events into
 * StartRegistrationAction messages sent to the RegistrationViewModel. Email and name changes carry
 * the new text, while continue and privacy-policy clicks send actions without parameters.
 */
package com.quaremex.mood.components.register.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quaremex.mood.components.register.RegistrationViewModel
import com.quaremex.mood.components.register.StartRegistrationAction

@Composable
fun rememberStartRegistrationHandler(
    viewModel: RegistrationViewModel
): StartRegistrationHandler {
    // remember keyed on viewModel returns the same handler, and so the same lambda instances,
    // across recompositions; passing a different view model builds a new one.
    return remember(viewModel) {
        StartRegistrationHandler(
            onEmailInputChange = { email ->
                viewModel.trySendAction(
                    StartRegistrationAction.EmailInputChange(email)
                )
            },
            onNameInputChange = { name ->
                viewModel.trySendAction(
                    StartRegistrationAction.NameInputChange(name)
                )
            },
            onContinueClick = {
                viewModel.trySendAction(
                    StartRegistrationAction.ContinueClick
                )
            },
            onPrivacyPolicyClick = {
                viewModel.trySendAction(
                    StartRegistrationAction.PrivacyPolicyClick
                )
            }

        )
    }
}
