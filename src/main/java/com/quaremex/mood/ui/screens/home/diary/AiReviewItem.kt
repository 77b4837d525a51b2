/*
 * Renders the AI review card for a diary list item and sends its generate request to the view
 * model as a GenerateAiSummary action. The mood and content are fixed when the item is built, but
 * the generating flag comes from shared state.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class AiReviewItem(
    private val aiSummary: String,
    private val selectedMood: String,
    private val content: String,
    private val stateDelegate: State<CalendarState>,
    private val viewModel: CalendarViewModel
) {
    private fun generateAiSummary() {
        viewModel.trySendAction(CalendarAction.GenerateAiSummary)
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading the State value here makes Compose recompose this card when
        // isGeneratingAiSummary changes.
        val state = stateDelegate.value

        // Generation is only offered once both a mood and some content are present
        AiReviewCard(
            aiSummary,
            state.isGeneratingAiSummary,
            selectedMood.isNotBlank() && content.isNotBlank(),
            ::generateAiSummary,
        )
    }
}
