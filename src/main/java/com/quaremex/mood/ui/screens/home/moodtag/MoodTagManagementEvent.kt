/*
 * Sealed events for the mood tag screen; the only case carries a snackbar message.
 */
package com.quaremex.mood.ui.screens.home.moodtag

sealed class MoodTagManagementEvent {
    data class ShowSnackbar(val message: String) : MoodTagManagementEvent()
}
