/*
 * Renders the intensity selector inside a lazy list item, reading the current value from the
 * shared diary state and turning each selection into an intensity-update action for the view
 * model.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiaryIntensityItem(private val state: State<DiaryState>, private val scope: CoroutineScope, private val viewModel: DiaryViewModel) {
    @Composable
    operator fun LazyItemScope.invoke() {
        IntensitySelector(
            state.value.intensity,
            { updateIntensity(scope, viewModel, it) }
        )
    }

    companion object {
        private fun updateIntensity(scope: CoroutineScope, viewModel: DiaryViewModel, value: Int) {
            // The selector callback is not suspending, so each change launches its own coroutine
            // in the given scope to send the action.
            scope.launch {
                viewModel.actionChannel.send(DiaryAction.UpdateIntensity(value))
            }
        }
    }
}
