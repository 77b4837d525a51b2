/*
 * Builds an UnlockHandler whose callbacks each wrap the user's input as an UnlockAction and
 * forward it to the view model through trySendAction.
 */
@file:JvmName("UnlockHandlerKt")

package com.quaremex.mood.components.unlock.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quaremex.mood.components.unlock.UnlockAction
import com.quaremex.mood.components.unlock.UnlockViewModel

@Composable
fun rememberUnlockHandler(viewModel: UnlockViewModel): UnlockHandler = remember(viewModel) {
    UnlockHandler(
        onPassphraseInputChange = { passphrase ->
            viewModel.trySendAction(UnlockAction.PassphraseInputChange(passphrase))
        },
        onUnlockWithPassphrase = {
            viewModel.trySendAction(UnlockAction.UnlockWithPassphrase)
        },
        onUnlockWithBiometric = {
            viewModel.trySendAction(UnlockAction.UnlockWithBiometric)
        },
    )
}
