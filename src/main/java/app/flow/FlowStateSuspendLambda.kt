/*
 * Runs the coroutine that feeds the upstream flow into flowSlot, timed by a SharingStarted policy.
 * Eagerly collects at once. Any policy other than Eagerly or Lazily turns the subscriber counts
 * from j() into sharing commands. collectLatest then cancels the running handler whenever a new
 * command arrives.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class FlowStateSuspendLambda(
    private val mode: SharingStarted,
    private val flow: Flow<Float?>,
    private val flowSlot: L7.c0_2<Float?>,
    private val initialValue: Float?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            mode === SharingStarted.Eagerly -> {
                flow.collect(flowSlot)
            }
            mode === SharingStarted.Lazily -> {
                // wait for the first subscriber before starting the upstream
                flowSlot.j().first { it > 0 }
                flow.collect(flowSlot)
            }
            else -> {
                // distinctUntilChanged keeps a repeated START from cancelling and restarting an
                // upstream collection that is already running.
                mode.command(flowSlot.j())
                    .distinctUntilChanged()
                    .collectLatest(StateCollectLambda(flow, flowSlot, initialValue))
            }
        }
    }
}
