/*
 * A click handler that drops repeat clicks. Each invocation launches a coroutine, and only when
 * enabledState is true does it disable, run onClick, wait duration milliseconds and re-enable.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClickLauncher(
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
    private val duration: Long,
    private val enabledState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            if (enabledState.value) {
                // This is set before onClick runs, so clicks arriving during onClick or the delay
                // see false and do nothing.
                enabledState.value = false
                onClick()
                delay(duration)
                enabledState.value = true
            }
        }
    }

}
