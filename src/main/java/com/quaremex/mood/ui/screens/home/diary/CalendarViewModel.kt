package com.quaremex.mood.ui.screens.home.diary

import java.time.LocalDate

/**
 * Build an updated [CalendarState] with draft fields synced
 * from the diary entry matching [date].
 *
 * If [date] is omitted, the currently selected date is used.
 */
private fun CalendarState.withDraftFromSelection(date: LocalDate = selectedDate): CalendarState {
    // Picks the first match, like selectedDiary. When no diary has this date, every draft falls
    // back to the blank defaults below.
    val diary = diaries.find { it.date == date }
    return copy(
        selectedDate = date,
        draftMoodTag = diary?.moodTag ?: "",
        draftIntensity = diary?.intensity ?: 5,
        draftTriggerEvent = diary?.triggerEvent ?: "",
        draftContent = diary?.content ?: "",
        draftAiSummary = diary?.aiSummary,
    )
}
