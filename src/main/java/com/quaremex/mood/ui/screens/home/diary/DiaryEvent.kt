/*
 * Sealed one-off outcomes: an error with its message, or a successful save.
 */
package com.quaremex.mood.ui.screens.home.diary

sealed class DiaryEvent {
    data class ShowError(val message: String) : DiaryEvent()
    data object SaveSuccess : DiaryEvent()
}
