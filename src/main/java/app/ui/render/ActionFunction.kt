/*
 * One function object whose behaviour depends on kind: 0 handles a key event by moving focus, 1
 * stores layout coordinates on a text state, 2 transforms a matrix to screen space, 3 sets a
 * switch's checked flag, and any other kind cancels an OkHttp call. Each kind casts target to a
 * different type, so the target passed in must match the kind.
 */
package app.ui.render

import android.support.v4.media.session.a_2
import app.focus.KeyHandlerImpl
import app.geometry.MatrixHolder
import app.input.KeyEventHolder
import app.input.KeyEventUtils
import app.input.KeyMatcher
import app.layout.LayoutNodeUtils
import app.layout.NodeCoordinator
import app.textfield.TextStateHolder
import app.toggle.SwitchState
import com.bumptech.glide.d_2
import okhttp3.Call

class ActionFunction : (Any?) -> Any? {
    val kind: Int
    var target: Any? = null

    /**
     * The no-argument constructor gives kind 3 with a null target, so an invocation still casts
     * its argument to Boolean but sets no switch state.
     */
    constructor() {
        kind = 3
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val event = (p1 as KeyEventHolder).nativeKeyEvent
                val handled: Boolean
                if (KeyMatcher.matches(d_2.b(event.keyCode), KeyMatcher.shortcut)) {
                    val type = KeyEventUtils.eventType(event)
                    if (a_2.G(type, 2)) {
                        // Shift reverses the focus direction
                        val direction = if (!event.isShiftPressed) 1 else 2
                        handled = true
                        (target as KeyHandlerImpl).moveFocus(direction)
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                // The result is true only when the key matches the shortcut and the event-type
                // check passes, which is also the only case where focus moves.
                handled
            }
            1 -> {
                val coordinates = p1 as NodeCoordinator?
                val state = (target as TextStateHolder).textState
                if (state != null) {
                    state.layoutCoordinates = coordinates
                }
                Unit
            }
            2 -> {
                val matrix = (p1 as MatrixHolder).values
                val coords = target as NodeCoordinator
                // If the coordinates are detached, nothing is done and the matrix is left
                // unchanged.
                if (coords.isAttached) {
                    LayoutNodeUtils.ownerOf(coords).transformToScreen(coords, matrix)
                }
                Unit
            }
            3 -> {
                val value = p1 as Boolean
                val checkedRef = target as SwitchState?
                if (checkedRef != null) {
                    checkedRef.checked = value
                }
                Unit
            }
            else -> {
                (target as Call).cancel()
                Unit
            }
        }
    }
}
