/*
 * Feeds the diary body into EditDiaryViewModel: collectContent reads the TextFieldState text
 * through snapshotFlow, which emits again only when the string differs, and forwards each value as
 * UpdateContent while its coroutine runs.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

private class ContentCollector(
    private val contentState: TextFieldState,
    private val viewModel: EditDiaryViewModel,
) {
    suspend fun collectContent() {
        // Works like the title collector: each changed body is sent as UpdateContent until
        // cancelled.
        snapshotFlow { contentState.text.toString() }
            .collectLatest { content ->
                viewModel.trySendAction(EditDiaryAction.UpdateContent(content))
            }
    }
}
