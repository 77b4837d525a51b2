/*
 * Supplies the diary save action as a RowScope extension, so it must be invoked from within a row
 * such as a top bar's actions slot. It reads the editing and saving flags from the shared state
 * and, on click, sends a save action to the view model through the given coroutine scope.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiarySaveTopBar(private val state: State<DiaryState>, private val scope: CoroutineScope, private val viewModel: DiaryViewModel) {
    // Save action shown only while editing; shows a spinner while the save is running.
    @Composable
    operator fun RowScope.invoke() {
        if (state.value.isEditing) {
            IconButton(
                onClick = { saveDiary(scope, viewModel) },
                enabled = !state.value.isSaving
            ) {
                if (state.value.isSaving) {
                    // At 24dp the spinner matches a default Material icon, so the button keeps the
                    // same size when the spinner replaces the save icon.
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                } else {
                    Icon(Icons.Default.Save, contentDescription = "保存")
                }
            }
        }
    }

    companion object {
        private fun saveDiary(scope: CoroutineScope, viewModel: DiaryViewModel) {
            // Launched because onClick is not suspending; the click handler returns without
            // waiting for the send.
            scope.launch {
                viewModel.actionChannel.send(DiaryAction.SaveDiary)
            }
        }
    }
}
