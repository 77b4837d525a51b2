/*
 * Edit-screen events: show a toast with its message, or navigate back.
 */
package com.quaremex.mood.ui.screens.edit

sealed class EditDiaryEvent {
    data class ShowToast(val message: String) : EditDiaryEvent()
    data object NavigateBack : EditDiaryEvent()
}
