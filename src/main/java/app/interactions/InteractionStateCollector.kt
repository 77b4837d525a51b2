/*
 * Collects InteractionStateViewModel's interactions into an InteractionTally writing to sink,
 * built with an empty list and the value 1.
 */
package app.interactions

import androidx.compose.runtime.MutableState
import app.interactions.InteractionTally

internal class InteractionStateCollector(
    private val viewModel: InteractionStateViewModel,
    private val sink: MutableState<Boolean>
) {
    suspend fun collectInteractions() {
        val tally = InteractionTally(mutableListOf(), sink, 1)
        viewModel.interactions.collect(tally)
    }
}
