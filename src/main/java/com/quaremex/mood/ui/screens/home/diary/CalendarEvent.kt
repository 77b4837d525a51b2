package com.quaremex.mood.ui.screens.home.diary

/**
 * Calendar side-effect events.
 */
sealed class CalendarEvent {
    /** Scroll the diary list to the given index. */
    data class ScrollToDiary(val index: Int) : CalendarEvent()

    /** Show a transient message to the user. */
    data class ShowSnackbar(val message: String) : CalendarEvent()
}
