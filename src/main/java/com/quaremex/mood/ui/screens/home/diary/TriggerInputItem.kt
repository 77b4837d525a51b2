/*
 * Shows the trigger-event text field and sends each edit to the view model as an
 * UpdateTriggerEvent action. The field displays the trigger value the item was built with.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaremex.mood.R

class TriggerInputItem(
    private val trigger: String,
    private val viewModel: CalendarViewModel
) {
    private fun updateTriggerEvent(text: String) {
        viewModel.trySendAction(CalendarAction.UpdateTriggerEvent(text))
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Unlike the content field, this call passes no counter argument.
        DiaryInputCard(
            stringResource(R.string.label_trigger_event),
            stringResource(R.string.hint_trigger_event),
            trigger,
            48,
            ::updateTriggerEvent,
        )
    }
}
