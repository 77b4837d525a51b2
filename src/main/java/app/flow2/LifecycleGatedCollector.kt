package app.flow2

import L7.a0_2
import x0.q0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun lifecycleGatedCollector(dispatcher: CoroutineContext, flow: a0_2, collector: q0_2) {
    // Collect in place when no extra context was given, otherwise switch to it first.
    if (dispatcher == EmptyCoroutineContext) {
        flow.collect(CollectorAdapter(collector, 0));
        return
    }
    // withContext suspends until the whole collection ends, so this returns only after upstream
    // completes or throws.
    withContext(dispatcher) {
        collectFlowSuspend(flow, collector);
    }
}
