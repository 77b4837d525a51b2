/*
 * Forwards values to the downstream collector according to kind. Kind 0 drops nulls and passes
 * everything else through; any other kind casts to WindowLayoutInfo and emits only its folding
 * features.
 */
package app.flow

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val ui: FlowCollector<Any>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?
    ) {
        when (kind) {
            0 -> value?.let { ui.emit(value) }
            else -> ui.emit((value as WindowLayoutInfo).displayFeatures.filterIsInstance<FoldingFeature>())
        }
    }
}
