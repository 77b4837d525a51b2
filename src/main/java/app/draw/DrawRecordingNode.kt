/*
 * Caches what a draw block records. The first draw after an invalidation runs drawBlock against
 * drawHolder, which must set its result, and later draws replay that stored block without running
 * drawBlock again. The holder is pointed back at this node when it is built. Detach, remove,
 * dispose and reset all go through invalidateRecording, so the next draw records afresh.
 */
package app.draw

import app.core.CursorUtil
import app.core.DelegatedNodeUtils
import app.draw.DrawResultHolder
import app.draw.DrawScope
import app.text.Density
import app.text.LayoutDirection

internal class DrawRecordingNode(
    private val drawHolder: DrawResultHolder,
    private var drawBlock: DrawResultHolder.() -> Unit
) : Node(), DrawModifierNode, DrawingContent, ResettableNode {
    init {
        this.drawHolder.owner = this
    }

    /**
     * Draw runs drawBlock only while this is false.
     */
    private var recorded = false

    /**
     * Clears the flag and the held result together, then requests a redraw so that draw records
     * again.
     */
    fun invalidateRecording() {
        recorded = false
        drawHolder.result = null
        DelegatedNodeUtils.invalidateDraw(this)
    }

    override fun onAttach() {
    }

    override fun onDetach() {
        invalidateRecording()
    }

    override fun onRemove() {
        invalidateRecording()
    }

    override fun onDetachNode() {
        invalidateRecording()
    }

    override fun onDispose() {
        invalidateRecording()
    }

    override val density: Density
        get() = DelegatedNodeUtils.requireLayoutNode(this).density

    override val size: Size
        get() = CursorUtil.toSize(DelegatedNodeUtils.requireCoordinator(this, 128).size)

    override val layoutDirection: LayoutDirection
        get() = DelegatedNodeUtils.requireLayoutNode(this).layoutDirection

    override fun draw(scope: DrawScope) {
        if (!recorded) {
            // The old result is cleared first, so the check below fails unless this run of
            // drawBlock sets a new one.
            drawHolder.result = null
            // Run the draw block while tracking the state it reads
            DelegatedNodeUtils.observeReads(this) { drawBlock(drawHolder) }

            // If drawBlock never sets a result, this throws and recorded stays false, so the next
            // draw retries.
            checkNotNull(drawHolder.result) { "DrawResult not defined, did you forget to call onDraw?" }
            recorded = true
        }

        // Replays the stored block with scope as its receiver.
        with(drawHolder.result!!.block) {
            scope.invoke()
        }
    }

    override fun onReset() {
        // Clear cached validation flag
        invalidateRecording()
    }
}
