/*
 * Settles a drag towards the value in targetRef. While the offset has not ended and the remaining
 * gap is at least threshold, each pass scrolls one threshold-sized step and moves the animatable
 * forward by that step. It then animates the rest linearly, with a length equal to the remaining
 * distance divided by stepSize, capped at 100. The kind-0 UnlockCallback passed to the animation
 * may change the offset, the target and the moved flag while it runs. Otherwise settleAfter
 * decides whether to loop again. When the gap is small, or the offset has ended, the whole delta
 * is scrolled at once and settled with 50.
 */
package app.dispatch

import app.shared.AnimateUtils
import app.animation.Easings
import app.animation.FlingController
import app.scroll.ScrollSpec
import app.shared.AnimatableState
import app.shared.AnimateCallbacks
import kotlin.jvm.internal.Ref

class DragSettleAnimation(
    private val targetRef: Ref.FloatRef,
    private val animatableRef: Ref.ObjectRef<AnimatableState>,
    private val offsetRef: Ref.ObjectRef<Offset>,
    private val threshold: Float,
    private val dragger: FlingController,
    private val stepSize: Float,
    private val scrollSpec: ScrollSpec
) {
    suspend fun run(scope: ScrollStepScope) {
        val moved = Ref.BooleanRef()
        // moved starts true so the body runs at least once. Each pass resets it, and only the
        // animation callback or settleAfter sets it again.
        moved.element = true
        while (moved.element) {
            moved.element = false
            // The delta is recomputed on each pass because the callback may have moved both the
            // target and the animatable.
            val delta = targetRef.element - (animatableRef.element.valueState.value as Number).toFloat()
            if (!offsetRef.element.ended) {
                if (!(Math.abs(delta) < threshold)) {
                    // move one threshold-sized step, then animate the rest towards the target
                    val step: Float = Math.signum(delta) * threshold
                    dragger.scrollDelta(scope, step)
                    val current = animatableRef.element
                    val next = AnimateUtils.copy(current, (current.valueState.value as Number).toFloat() + step)
                    animatableRef.element = next
                    // Example: target 300, value after the step 120 and stepSize 4 give round(180
                    // / 4) = 45. A remaining distance of 1000 gives 250, which is capped to 100.
                    val steps = Math.round(
                        Math.abs(targetRef.element - (next.valueState.value as Number).toFloat()) / stepSize
                    )
                    val duration = if (steps > 100) 100 else steps
                    val animatable = animatableRef.element
                    val target = targetRef.element
                    val progress = Ref.FloatRef()
                    progress.element = (animatable.valueState.value as Number).toFloat()
                    AnimateUtils.animateTo(
                        animatable,
                        target,
                        AnimateUtils.tween(duration, 0, Easings.linear),
                        true,
                        AnimateCallbacks(
                            progress,
                            dragger,
                            scope,
                            UnlockCallback(dragger, offsetRef, targetRef, scrollSpec, moved, 0),
                            3
                        )
                    )
                    if (!moved.element) {
                        // Only when the callback left moved false does settleAfter run, with the
                        // part of 50 not used by the tween; a length of 45 leaves 5.
                        moved.element = FlingController.settleAfter(
                            dragger, offsetRef, targetRef, scrollSpec, animatableRef, 50L - duration
                        )
                    }
                    // Skips the full-delta scroll below and goes straight back to the moved check.
                    continue
                }
            }
            dragger.scrollDelta(scope, delta)
            moved.element = FlingController.settleAfter(dragger, offsetRef, targetRef, scrollSpec, animatableRef, 50L)
        }
    }
}
