/*
 * Collects upstream by wrapping collector in a CollectorAdapter with argument 1.
 */
package app.flow2

import L7.a0_2
import x0.q0_2

internal suspend fun collectFlowSuspend(upstream: a0_2, collector: q0_2) {
    upstream.collect(CollectorAdapter(collector, 1));
}
