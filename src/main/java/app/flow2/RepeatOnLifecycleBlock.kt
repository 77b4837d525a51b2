/*
 * Runs lifecycle-gated flow collection. It checks the minimum state, skips owners whose d()
 * reports DESTROYED, then gives Q_2 a block that collects upstream into collector.
 */
package app.flow2

import F.M0_2
import L7.a0_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.p_2
import x0.q0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun repeatOnLifecycleBlock(
    lifecycleOwner: M0_2,
    minState: p_2,
    dispatcher: CoroutineContext,
    upstream: a0_2,
    collector: q0_2
) {
    // Only INITIALIZED is refused, and it fails before the owner is read.
    if (minState == p_2.INITIALIZED) {
        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
    }
    if (lifecycleOwner.d() == p_2.DESTROYED) {
        return;
    }

    // Each run goes through lifecycleGatedCollector, which switches context unless dispatcher is
    // EmptyCoroutineContext.
    val block: suspend CoroutineScope.() -> Unit = { lifecycleGatedCollector(dispatcher, upstream, collector) }
    @Suppress("UNCHECKED_CAST")
    coroutineScope(Q_2(lifecycleOwner, minState, block, null) as suspend CoroutineScope.() -> Unit);
}
