/*
 * Shows the mood picker for a diary item. The tag list is read from shared CalendarState, the
 * selected mood is fixed at construction, and each choice goes out as an UpdateMoodTag action.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class MoodSelectorItem(
    private val selectedMood: String,
    private val stateDelegate: State<CalendarState>,
    private val viewModel: CalendarViewModel
) {
    private fun updateMoodTag(tag: String) {
        viewModel.trySendAction(CalendarAction.UpdateMoodTag(tag))
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val state = stateDelegate.value

        MoodSelector(
            state.moodTags,
            selectedMood,
            ::updateMoodTag,
        )
    }
}
