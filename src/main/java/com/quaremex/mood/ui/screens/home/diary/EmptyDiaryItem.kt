/*
 * Shows the empty-day card for the selected date. A tap hands control to the caller's
 * onNewDiaryClick with that date.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quaremex.mood.ui.screens.edit.DiaryType
import java.time.LocalDate

class EmptyDiaryItem(
    private val selectedDate: LocalDate,
    private val onNewDiaryClick: (DiaryType, LocalDate) -> Unit
) {
    /**
     * The diary type is fixed to Markdown, so no other type can be started from this card.
     */
    private fun openNewDiary() {
        onNewDiaryClick(DiaryType.Markdown, selectedDate)
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EmptyDiaryCard(
            selectedDate,
            ::openNewDiary,
        )
    }
}
