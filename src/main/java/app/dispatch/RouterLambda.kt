/*
 * Acts as one three-argument function whose behaviour is fixed by kind at construction, casting
 * the untyped arguments and the captured object to the types that branch expects. Kinds 0 and 1
 * forward layout coordinates or registration strings to a captured callback or controller. Kinds
 * 2, 5 and 6 are measure policies: each measures one target under adjusted constraints and reports
 * its size through scope.layout. Kinds 3 and 4 apply a new start and end selection to a captured
 * text state and return whether it was accepted. Calls keep no state between them beyond what the
 * captured object holds.
 */
package app.dispatch

import app.text.ConstraintSolver
import app.text.Dimension
import app.text.SizeConstraints
import app.text.paragraph.TextRanges
import app.ui.layout.MeasureBlock
import com.quaremex.mood.components.register.navigateToCompleteRegistration
import editing.TextEditCommand
import events.SelectionEvent
import geometry.LayoutBox
import measure.LayoutScope
import measure.MeasureTarget
import pointer.LayoutProps
import routing.RouteController
import snapshot.TextSnapshot
import state.TextEditorState
import state.TextInputState
import ui.HandleMode
import ui.PackedSize
import util.LineIndexUtils
import widgets.OrientationHolder
import widgets.SizeKey
import java.util.Collections
import kotlin.math.max
import kotlin.math.min

/**
 * Three-argument function whose behaviour is selected by [kind].
 */
class RouterLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Any kind other than 0 to 5 runs the last branch, and arguments that do not match the kind's
     * expected types throw ClassCastException at the casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            // Kind 0: (LayoutProps, LayoutProps, LayoutBox) -> Unit
            0 -> {
                val previous = p1 as LayoutProps
                val current = p2 as LayoutProps
                val offset = p3 as LayoutBox
                // The box given to the receiver is built from current.packedSize alone.
                val position = current.packedSize
                // Create coordinates wrapper
                val coords = LayoutBox(position)
                // Dispatch to captured receiver
                (captured as Function1<LayoutBox, Unit>).invoke(coords)
                Unit
            }

            // Kind 1: (Email, Name, ShortId) -> Unit (navigation callback)
            1 -> {
                val emailAddress = p1 as String
                val name = p2 as String
                val shortId = p3 as String
                // The strings are passed on in the order email, name, short id, and the branch
                // returns Unit.
                navigateToCompleteRegistration(captured as RouteController, emailAddress, name, shortId)
                Unit
            }

            // Kind 2: (LayoutScope, MeasureTarget, SizeConstraints) -> MeasureResult
            2 -> {
                val scope = p1 as LayoutScope
                val measurable = p2 as MeasureTarget
                val rawConstraints = p3 as SizeConstraints

                // Width sits in the upper 32 bits of packed and height in the lower 32 bits, so a
                // packed value of 100 shl 32 or 50 yields a width of 100 and a height of 50.
                val targetSize = (captured as PackedSize).packed
                val minWidth = rawConstraints.minWidth
                val targetWidth = (targetSize shr 32).toInt()
                val targetHeight = (targetSize and 0xFFFFFFFF).toInt()

                // Raise the minimum size to the target, kept within the incoming bounds
                val fixedConstraints = rawConstraints.copy(
                    minWidth = LineIndexUtils.clamp(targetWidth, minWidth, rawConstraints.maxWidth),
                    minHeight = LineIndexUtils.clamp(
                        targetHeight,
                        rawConstraints.minHeight,
                        rawConstraints.maxHeight
                    )
                )

                // Only the minimums change, so the result still respects the incoming maximums.
                val placeable2 = measurable.measure(fixedConstraints)

                // The reported layout size is the measured placeable's own size, with no alignment
                // lines.
                scope.layout(
                    placeable2.width,
                    placeable2.height,
                    emptyMap(),
                    MeasureBlock(placeable2, 6)
                )
            }

            // Kind 3: (start, end, isStart) -> Boolean (Selection logic)
            3 -> {
                // With isStart true the offsets are used as given, and otherwise both are mapped
                // back to original-text offsets before any comparison.
                var start = p1 as Int
                var end = p2 as Int
                val isStart = p3 as Boolean
                val state = captured as TextInputState

                // Map to original offsets if needed
                if (!isStart) start = state.offsetMapping.transformedToOriginal(start)
                if (!isStart) end = state.offsetMapping.transformedToOriginal(end)

                // Only proceed if focused
                if (!state.hasFocus) return false

                // The selection packs start in the upper 32 bits and end in the lower 32, so an
                // identical pair is a no-op that returns false and sends no command.
                val currentSel = state.value.selection

                // Check for actual change
                if (start == (currentSel shr 32).toInt() &&
                    end == (currentSel and 0xFFFFFFFFL).toInt()
                ) {
                    return false
                } else {
                    // Using min and max accepts a reversed range, so start 7 and end 3 pass only
                    // when 7 does not exceed the text length.
                    val min = min(start, end)
                    val max = max(start, end)
                    if (min >= 0 && max <= state.value.annotated.text.length) {
                        // If dragging (not start) update state
                        if (isStart || start == end) {
                            // A collapsed range, or a call with isStart true, hides the handles,
                            // while any other range marks a drag in progress.
                            state.handleState.setVisible(false)
                            state.handleState.setHandleMode(HandleMode.None)
                        } else {
                            state.handleState.setDragging(true)
                        }
                        // The new range is applied through the edit command callback rather than
                        // by writing state.value directly.
                        state.editCommands.onCommand.invoke(
                            TextEditCommand(
                                state.value.annotated,
                                TextRanges.pack(start, end),
                                null
                            )
                        )
                        return true
                    } else {
                        // An out-of-range request also clears the handles before reporting
                        // failure.
                        state.handleState.setVisible(false)
                        state.handleState.setHandleMode(HandleMode.None)
                        return false
                    }
                }
            }

            // Kind 4: (start, end, isStart) -> Boolean (TextEditorState selection logic)
            4 -> {
                val start = p1 as Int
                val end = p2 as Int
                val isStart = p3 as Boolean
                val editor = captured as TextEditorState

                // The same isStart flag picks both the snapshot read here and the holder slot
                // written at the end of this branch.
                val contents: TextSnapshot
                if (isStart) {
                    contents = editor.layoutHolder.current.getLayoutResult()
                } else {
                    contents = editor.layoutHolder.fallback()
                }
                var selection = contents.selection

                // A disabled editor returns false whatever the offsets are.
                if (editor.enabled) {
                    val textLength = contents.text.length
                    if (min(start, end) >= 0 && max(start, end) <= textLength) {
                        // An unchanged selection is still reported as handled
                        if (start == (selection shr 32).toInt() &&
                            end == (selection and 0xFFFFFFFFL).toInt()
                        ) {
                            // Unlike kind 3, an unchanged selection counts as handled and returns
                            // true without sending an event.
                            return true
                        }

                        selection = TextRanges.pack(start, end)
                        if (isStart || start == end) {
                            // A collapsed range, or a call with isStart true, sends None, while
                            // any other range sends Selection.
                            editor.eventSink.onEvent(SelectionEvent.None)
                        } else {
                            editor.eventSink.onEvent(SelectionEvent.Selection)
                        }

                        if (isStart) {
                            editor.layoutHolder.updateCurrent(selection)
                        } else {
                            editor.layoutHolder.updateFallback(selection)
                        }
                        return true
                    }
                }
                // Reached for a disabled editor or an out-of-range request.
                return false
            }

            // Kind 5: Measure and expose half the size along the orientation as an alignment line
            5 -> {
                val scope = p1 as LayoutScope
                val measurable = p2 as MeasureTarget
                val constraints = p3 as SizeConstraints

                val placeable = measurable.measure(constraints)

                // Half of the placeable's size for the captured orientation
                val space = if (Dimension.isSpecified(Float.NaN, Float.NaN)) {
                    // Vertical uses half the width and any other orientation half the height, with
                    // integer division, so a width of 101 gives 50.
                    if ((captured as OrientationHolder).orientation == LayoutAxis.Vertical)
                        placeable.width / 2 else placeable.height / 2
                } else {
                    scope.toPx(Float.NaN)
                }

                // The computed space is published as the only alignment line, under SizeKey.value.
                scope.layout(
                    placeable.width,
                    placeable.height,
                    Collections.singletonMap(SizeKey.value, space),
                    MeasureBlock(placeable, 11)
                )
            }

            // Kind 6: Default case - minimum height from a captured Dimension
            else -> {
                val scope = p1 as LayoutScope
                val measurable = p2 as MeasureTarget
                val constraints = p3 as SizeConstraints

                // The provider is invoked on every measure pass, so a changed Dimension takes
                // effect the next time this runs.
                val size = (captured as Function0<*>).invoke() as Dimension
                val sizeVal = size.value

                // When the check fails the size is converted to pixels through the scope, and
                // otherwise the value is 0.
                var width = if (!Dimension.isSpecified(sizeVal, Float.NaN)) {
                    scope.toPx(sizeVal)
                } else {
                    0
                }

                // The fitted value becomes the minimum height of the constraints below, while the
                // other bounds pass through unchanged.
                val clamped = ConstraintSolver.fitWidth(width, constraints)

                val placeable = measurable.measure(constraints.copy(minHeight = clamped))

                // The placeable's measured size is reported with no alignment lines.
                scope.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    MeasureBlock(placeable, 13)
                )
            }
        }
    }
}
