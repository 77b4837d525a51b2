/*
 * Collects the view model's interactions into an InteractionTally that writes to sink, built with
 * an empty list and the value 0, suspending while collection runs.
 */
package app.interactions

import androidx.compose.runtime.MutableState
import app.interactions.InteractionTally
import app.interactions.InteractionViewModel

internal class InteractionCollector(
    private val viewModel: InteractionViewModel,
    private val sink: MutableState<Boolean>
) {
    suspend fun collectInteractions() {
        val tally = InteractionTally(mutableListOf(), sink, 0)
        viewModel.interactions.collect(tally)
    }
}
