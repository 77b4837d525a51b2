/*
 * Feeds the diary title into EditDiaryViewModel: collectTitle observes the title TextFieldState
 * through snapshotFlow and forwards each distinct string as UpdateTitle; the collectLatest block
 * does not suspend, so a newer title never cuts a send short.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

private class TitleCollector(
    private val titleState: TextFieldState,
    private val viewModel: EditDiaryViewModel,
) {
    suspend fun collectTitle() {
        // Sends each changed title to the view model and suspends until the calling coroutine is
        // cancelled.
        snapshotFlow { titleState.text.toString() }
            .collectLatest { title ->
                viewModel.trySendAction(EditDiaryAction.UpdateTitle(title))
            }
    }
}
