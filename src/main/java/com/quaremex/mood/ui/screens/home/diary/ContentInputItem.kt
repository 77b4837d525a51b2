/*
 * Shows the diary content text field and turns each edit into an UpdateContent action for the view
 * model. The field displays the content value the item was built with.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaremex.mood.R

class ContentInputItem(
    private val content: String,
    private val viewModel: CalendarViewModel
) {
    private fun updateContent(text: String) {
        viewModel.trySendAction(CalendarAction.UpdateContent(text))
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The counter text is built from the current length, so 42 characters gives "42/1000".
        DiaryInputCard(
            stringResource(R.string.label_diary_content),
            stringResource(R.string.hint_write_diary),
            content,
            118,
            ::updateContent,
            "${content.length}/1000",
        )
    }
}
