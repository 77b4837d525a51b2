/*
 * Shows the mood tag selector in a lazy list item with the tag from the shared diary state, and
 * forwards each chosen tag to the view model as an update action.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiaryMoodTagItem(private val state: State<DiaryState>, private val scope: CoroutineScope, private val viewModel: DiaryViewModel) {
    @Composable
    operator fun LazyItemScope.invoke() {
        MoodTagSelector(
            state.value.moodTag,
            { updateMoodTag(scope, viewModel, it) }
        )
    }

    companion object {
        private fun updateMoodTag(scope: CoroutineScope, viewModel: DiaryViewModel, tag: String) {
            // Each tag change starts a separate coroutine in the caller's scope, because the
            // selector's callback cannot suspend.
            scope.launch {
                viewModel.actionChannel.send(DiaryAction.UpdateMoodTag(tag))
            }
        }
    }
}
