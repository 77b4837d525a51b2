/*
 * Pulls offsets from the controller's value source one at a time and passes each to
 * FlingController.consume, with pixel limits converted through the controller's density, until the
 * scope's coroutine is no longer active. The controller's state is set to null on every exit: when
 * the scope is inactive at the start, when the loop ends normally, and when an exception is
 * thrown, which is then rethrown.
 */
package app.dispatch

import app.animation.FlingController
import app.channels.ValueSource
import app.scroll.ScrollSpec
import app.text.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class CollectLoopSuspend(private val dragger: FlingController) {
    suspend fun run(scope: CoroutineScope) {
        try {
            if (!scope.coroutineContext.isActive) {
                dragger.state = null
                return
            }
            var offset = (dragger.source as ValueSource).next() as Offset
            while (true) {
                // Both limits are converted again on each pass, so a density change between
                // offsets applies to the next consume call.
                val minDistance: Float = (dragger.density as Density).toPx(Thresholds.minDistance)
                val maxDistance: Float = (dragger.density as Density).toPx(Thresholds.maxDistance)
                val spec = dragger.spec as ScrollSpec
                FlingController.consume(dragger, spec, offset, minDistance, maxDistance)
                if (!scope.coroutineContext.isActive) {
                    break
                }
                offset = (dragger.source as ValueSource).next() as Offset
            }
        } catch (t: Throwable) {
            // Clearing state before rethrowing means a failure or cancellation in next() or
            // consume never leaves the state set.
            dragger.state = null
            throw t
        }
        dragger.state = null
    }
}
