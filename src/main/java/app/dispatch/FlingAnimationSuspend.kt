/*
 * Runs a decay animation from an initial velocity and returns a float. A velocity whose magnitude
 * is not above 1 is returned unchanged. Otherwise an animatable starts at 0 with that velocity,
 * and the callbacks given start, target and config may update start while it runs. If the
 * animation is cancelled, the animatable's current value becomes the result instead of the
 * cancellation propagating.
 */
package app.dispatch

import app.shared.AnimateUtils
import app.shared.AnimateCallbacks
import app.shared.FlingSpec
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class FlingAnimationSuspend(
    private val initial: Float,
    private val config: FlingSpec,
    private val target: FlingTarget
) {
    suspend fun run(scope: CoroutineScope): Float {
        // Example: 0.8 or -1.0 returns at once, while 1.5 animates; a NaN also returns at once
        // because the comparison is false.
        if (!(Math.abs(initial) > 1.0f)) {
            return initial
        }
        val start = Ref.FloatRef()
        start.element = initial
        val callbackRef = Ref.FloatRef()
        val animatable = AnimateUtils.animatable(0.0f, initial)
        try {
            AnimateUtils.animate(
                animatable,
                config.decaySpec,
                false,
                AnimateCallbacks(callbackRef, target, start, config, 2)
            )
        } catch (e: CancellationException) {
            // on cancellation the result is the animation's current value
            start.element = (animatable.current() as Number).toFloat()
        }
        return start.element
    }
}
