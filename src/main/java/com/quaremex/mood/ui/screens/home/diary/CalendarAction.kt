/*
 * Defines every user intent the calendar diary screen can raise as one sealed hierarchy, so a
 * handler can match all cases exhaustively with when. Data classes carry the date, month, day
 * count, diary id or edited field value they act on, while the objects carry nothing.
 */
package com.quaremex.mood.ui.screens.home.diary

import java.time.LocalDate
import java.time.YearMonth

sealed class CalendarAction {
    data class DeleteDiary(val diaryId: String) : CalendarAction()
    data class SelectDate(val date: LocalDate) : CalendarAction()
    data class ToggleDateSelection(val date: LocalDate) : CalendarAction()
    data class ShiftSelectedDate(val days: Long) : CalendarAction()
    data class LoadMonth(val month: YearMonth) : CalendarAction()
    data class ChangeMonth(val newMonth: YearMonth) : CalendarAction()
    data object GoToToday : CalendarAction()
    data object GenerateAiSummary : CalendarAction()
    data object SaveSelectedDiary : CalendarAction()
    data class UpdateMoodTag(val tag: String) : CalendarAction()
    data class UpdateIntensity(val value: Int) : CalendarAction()
    data class UpdateTriggerEvent(val text: String) : CalendarAction()
    data class UpdateContent(val text: String) : CalendarAction()
}
