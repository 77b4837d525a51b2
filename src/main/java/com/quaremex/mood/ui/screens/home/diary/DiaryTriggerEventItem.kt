/*
 * Renders a single-line text field for the diary's trigger event inside a lazy list item. Its text
 * comes from the shared diary state, and each edit is sent to the view model as an update action,
 * so the field only shows new input after the view model writes it back into that state.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiaryTriggerEventItem(private val state: State<DiaryState>, private val scope: CoroutineScope, private val viewModel: DiaryViewModel) {
    @Composable
    operator fun LazyItemScope.invoke() {
        TextField(
            value = state.value.triggerEvent,
            onValueChange = { updateTriggerEvent(scope, viewModel, it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("触发事件") },
            placeholder = { Text("发生了什么？") },
            singleLine = true
        )
    }

    companion object {
        private fun updateTriggerEvent(scope: CoroutineScope, viewModel: DiaryViewModel, text: String) {
            // Every keystroke launches a separate coroutine in the given scope to send the new
            // text.
            scope.launch {
                viewModel.actionChannel.send(DiaryAction.UpdateTriggerEvent(text))
            }
        }
    }
}
