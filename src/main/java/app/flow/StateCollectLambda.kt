/*
 * Handles one sharing command. START collects upstream into the collector until it is cancelled.
 * STOP relies on the caller's collectLatest having already cancelled the earlier START. The reset
 * command calls b() when initialValue is the S_2.a marker, and otherwise passes it to n().
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand

class StateCollectLambda(
    private val flow: Flow<Float?>,
    private val collector: L7.c0_2<Float?>,
    private val initialValue: Float?
) : suspend (SharingCommand) -> Unit {
    override suspend fun invoke(command: SharingCommand) {
        when (command) {
            SharingCommand.START -> flow.collect(collector)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                if ((initialValue as Any?) === L7.S_2.a) {
                    collector.b()
                } else {
                    collector.n(initialValue)
                }
            }
        }
    }
}
