/*
 * A single function object whose kind picks one of several unrelated actions. Its five untyped
 * fields are cast differently for each kind, so what a field holds depends on kind. Kind 0 is the
 * frame callback that DragSettleAnimation passes with the controller, offset ref, target ref, spec
 * and moved flag. Kind 1 draws a text cursor, kinds 2 to 4 forward unlock events and cipher
 * results to UnlockScreenKt, and kind 5 fills an input session config. Any other kind toggles a
 * flag and launches an item coroutine.
 */
package app.dispatch

import android.content.Context
import app.animation.FlingController
import app.biometric.BiometricAuthenticator
import app.channels.ValueSource
import app.field.CursorDefaults
import app.field.LayoutState
import app.field.TextLayoutHolder
import app.focus.BoundsProvider
import app.geometry.Bounds
import app.graphics.PaintBrush
import app.handler.ItemHandler
import app.input.InputSettings
import app.input.OffsetMap
import app.list.ListController
import app.node.DrawingScope
import app.node.NodeLocals
import app.scroll.ScrollSpec
import app.state.MutableValue
import app.text.CursorBlinkState
import app.text.InputSessionConfig
import app.text.NodeHolder
import app.text.TextEditCommand
import app.transition.ItemTransition
import app.ui.LocalKeys
import app.ui.LocalValue
import app.vault.profile.LocalUserProfile
import app.vault.profile.Passport
import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState
import com.quaremex.mood.components.unlock.UnlockEvent
import com.quaremex.mood.components.unlock.UnlockScreenKt
import com.quaremex.mood.components.unlock.UnlockViewModel
import javax.crypto.Cipher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnlockCallback(
    val owner: Any?,
    val model: Any?,
    val holder: Any?,
    val state: Any?,
    val scope: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * If the fields or the argument do not have the types the kind expects, the casts throw
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val delta = arg as Float
                val fc = owner as FlingController
                // When readOffset returns null, nothing is changed, the caller's moved flag keeps
                // its value, and false is returned.
                val offset = FlingController.readOffset(fc.source as ValueSource)
                if (offset != null) {
                    fc.dispatch(offset)
                    val offsetRef = model as Ref.ObjectRef<Offset>
                    // The accumulated offset's x is mapped through the spec to a position, which
                    // becomes the new target seen by DragSettleAnimation.
                    val currentOffset = offsetRef.element.plus(offset)
                    offsetRef.element = currentOffset
                    val spec = state as ScrollSpec
                    val current = spec.toPosition(spec.value(currentOffset.x))
                    (holder as Ref.FloatRef).element = current
                    // moved becomes true unless Thresholds.within accepts the gap between the new
                    // position and arg, so the settle loop runs again once the target has shifted.
                    val moved = !Thresholds.within((current - delta))
                    (scope as Ref.BooleanRef).element = moved
                }
                offset != null
            }

            1 -> {
                val drawScope = arg as DrawingScope
                drawScope.drawContent()
                val alpha: Float = (owner as CursorBlinkState).alpha.floatValue()
                // While the blink alpha is 0, only the content is drawn.
                if (alpha != 0.0f) {
                    val selection = (holder as TextEditCommand).selection
                    // The upper 32 bits of the selection give the offset, which is mapped before
                    // the cursor rect is looked up. Without a layout, an all-zero rect is used.
                    val offset = (model as OffsetMap).mapOffset((selection shr 32).toInt())
                    val snapshot = (state as TextLayoutHolder).layoutResult()
                    val rect = if (snapshot != null) {
                        snapshot.layout.cursorRect(offset)
                    } else {
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Width is the cursor thickness in pixels, floored and at least 1; 2.7 px
                    // gives 2, and 0.4 px gives 1.
                    val width = Math.floor(drawScope.toPx(CursorDefaults.thickness).toDouble()).toFloat()
                        .coerceAtLeast(1.0f)
                    val half = width / 2
                    // x is clamped between half and the drawing width (the float in the upper 32
                    // bits of size()) minus half. Example: width 2, area 100 and left 99.5 give
                    // 100.5, which becomes 99.
                    val x = (rect.left + half)
                        .coerceAtMost(Float.fromBits((drawScope.drawer.size() shr 32).toInt()) - half)
                        .coerceAtLeast(half)
                    // odd widths sit on a half pixel, even widths on a whole one
                    val cursorX = if (width.toInt() % 2 == 1) {
                        // Example: width 3 and x 10.7 give 10.5, while width 2 and x 10.7 give 11.
                        Math.floor(x.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(x.toDouble()).toFloat()
                    }
                    // Each point packs x float bits high and y float bits low, so both points
                    // share cursorX and span the rect from top to bottom.
                    val start = (cursorX.toRawBits().toLong() shl 32) or
                        (rect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (cursorX.toRawBits().toLong() shl 32) or
                        (rect.bottom.toRawBits().toLong() and 0xffffffffL)
                    drawScope.drawer.drawLine(scope as PaintBrush, start, end, width, 0, alpha, null, 3)
                }
                Unit
            }

            2 -> {
                val event = arg as UnlockEvent
                // The result is whatever onUnlockEvent returns for this event.
                UnlockScreenKt.onUnlockEvent(
                    owner as Context,
                    model as UnlockViewModel,
                    holder as BiometricAuthenticator,
                    state as MoodSnackbarHostState,
                    scope as CoroutineScope,
                    event
                )
            }

            3 -> {
                val cipher = arg as Cipher
                // Kinds 3 and 4 switch the roles: owner is the scope, and the scope field is the
                // context.
                UnlockScreenKt.onBiometricCipherResult(
                    owner as CoroutineScope,
                    model as Passport,
                    holder as UnlockViewModel,
                    state as LocalUserProfile,
                    scope as Context,
                    cipher
                )
            }

            4 -> {
                val cipher = arg as Cipher
                // Unlike kind 3, this kind also passes the bytes held in model and takes the
                // Passport from state.
                UnlockScreenKt.launchMekSaveAfterCipher(
                    owner as CoroutineScope,
                    model as ByteArray,
                    holder as UnlockViewModel,
                    state as Passport,
                    scope as Context,
                    cipher
                )
            }

            5 -> {
                // Kind 5 overwrites the config in place, taking text, settings, bounds and layout
                // state from the fields.
                val config = arg as InputSessionConfig
                val node = (model as NodeHolder).node
                config.textValue = owner as TextEditCommand
                config.settings = holder as InputSettings
                config.boundsProvider = state as BoundsProvider
                config.layoutState = scope as LayoutState
                // With no node, the primary, secondary and local values are all set to null.
                config.primaryValue = node?.primaryValue
                config.secondaryValue = node?.secondaryValue
                config.localValue = if (node != null) {
                    NodeLocals.currentValueOf(node, LocalKeys.inputKey) as LocalValue
                } else {
                    null
                }
                Unit
            }

            else -> {
                // Any kind outside 0 to 5 ends up here, with arg read as an item index.
                val index = arg as Int
                val expanded = model as MutableValue
                // The flag flips synchronously, before the launched coroutine is dispatched.
                expanded.value = !(expanded.value as Boolean)
                val action = CoroutineSuspend(
                    holder as ListController,
                    index,
                    state as ItemHandler,
                    scope as ItemTransition,
                    null
                )
                (owner as CoroutineScope).launch(block = action)
                Unit
            }
        }
    }
}
