/*
 * Collects diary events and shows each one as a snackbar; showSnackbar suspends until the snackbar
 * is dismissed, so later events wait their turn.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

class DiarySnackbarCollector(
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<DiaryEvent> {
    override suspend fun emit(value: DiaryEvent) {
        when (value) {
            is DiaryEvent.SaveSuccess -> {
                snackbarHostState.showSnackbar("保存成功")
            }

            is DiaryEvent.ShowError -> {
                // Errors show the message carried by the event itself.
                snackbarHostState.showSnackbar(value.message)
            }
        }
    }
}
