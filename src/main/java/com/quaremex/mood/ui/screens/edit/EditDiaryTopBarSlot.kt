/*
 * Builds the edit screen's top bar from shared state: invoking the slot draws EditDiaryTopAppBar
 * over the title TextFieldState with two callbacks, one that only sets the caller's exit-dialog
 * flag and one that sends SaveDiary to the view model.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.quaremex.mood.components.appbar.model.EditDiaryTopAppBar

private class EditDiaryTopBarSlot(
    private val titleState: TextFieldState,
    private val showExitDialog: MutableState<Boolean>,
    private val viewModel: EditDiaryViewModel,
) {
    private fun saveDiary() {
        viewModel.trySendAction(EditDiaryAction.SaveDiary())
    }

    private fun openExitDialog() {
        showExitDialog.value = true
    }

    @Composable
    operator fun invoke() {
        EditDiaryTopAppBar(
            titleState,
            remember { ::openExitDialog },
            ::saveDiary,
        )
    }
}
