/*
 * Pads its child by the same amount on the left and right, choosing compact or medium padding from
 * the window width.
 */
package app.ui.render

import app.collections.EmptyValue
import app.layout.LayoutScope
import app.layout.MeasureResult
import app.layout.Measurable
import app.node.LayoutModifierNode
import app.text.ConstraintSolver
import app.ui.modifier.LayoutModifierBase
import app.window.WindowSizeConfig

class AdaptivePaddingLayout(
    var compactPadding: Float,
    var mediumPadding: Float,
    val configuration: WindowSizeConfig
) : LayoutModifierBase(), LayoutModifierNode {
    override fun measure(scope1: LayoutScope, measurable: Measurable, constraints1: Long): MeasureResult {
        // Windows 600 dp wide or wider use mediumPadding, and narrower windows use compactPadding.
        val padding = if (configuration.windowSize.widthDp >= 600) ComponentModule.Medium else ComponentModule.Compact

        val px = when (padding) {
            ComponentModule.Compact -> scope1.roundToPx(compactPadding)
            ComponentModule.Medium -> scope1.roundToPx(mediumPadding)
        }
        val totalPadding = px * 2
        // Offsets the constraints by twice the padding before the child is measured; for example,
        // 16 px padding gives totalPadding 32.
        val subtractedConstraints = ConstraintSolver.offsetConstraints(constraints1, -totalPadding, 0)

        val placeable = measurable.measure(subtractedConstraints)
        // The layout width adds the padding back and is clamped to the original constraints, while
        // the height stays the child's own; the child is placed px to the right.
        val w = ConstraintSolver.constrainWidth(placeable.width + totalPadding, constraints1)
        val h = placeable.height

        return scope1.layout(w, h, EmptyValue.empty, PlaceLambda(px, 0, placeable))
    }
}
