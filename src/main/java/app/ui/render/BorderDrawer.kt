/*
 * Draws one straight line with DrawParams.drawLine after the node's content has been drawn. The
 * cache-scope kinds pass all constructor values unchanged into a copy that has a drawing kind. The
 * drawing kinds read the canvas size packed as width in the high 32 bits and height in the low 32
 * bits, convert the fields with toPx, and choose the x ends by layout direction.
 */
package app.ui.render

import app.draw.CacheDrawScope
import app.graphics.DrawParams
import app.node.ContentDrawScope
import app.text.LayoutDirection

/**
 * Draws a single edge line over the content. [kind] selects the variant:
 * 0, 2 and 3 install the draw step for 1, 5 and 4; 1 draws the bottom line,
 * 4 the top line and any other value a vertical line at the end edge.
 */
class BorderDrawer(
    val enabled: Boolean,
    val startInset: Float,
    val endInset: Float,
    val radius: Float,
    val color: Long,
    val strokeWidth: Float,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val cacheScope = p1 as CacheDrawScope
                cacheScope.onDrawWithContent(BorderDrawer(enabled, startInset, endInset, radius, color, strokeWidth, 1))
            }
            1 -> {
                val ds = p1 as ContentDrawScope
                // Content is drawn first so the line lands on top of it; when enabled is false,
                // only the content is drawn.
                ds.drawContent()
                if (enabled) {
                    val canvas = ds.drawScope
                    // In Ltr the line runs from startInset to width minus endInset, and in Rtl
                    // from width minus startInset to endInset. Example: width 400 px and 16 px
                    // insets give x from 16 to 384 in Ltr, and from 384 to 16 in Rtl.
                    val (x1, x2) = when (ds.layoutDirection) {
                        LayoutDirection.Ltr -> ds.toPx(startInset) to
                            (Float.fromBits((canvas.size shr 32).toInt()) - ds.toPx(endInset))
                        LayoutDirection.Rtl -> (Float.fromBits((canvas.size shr 32).toInt()) - ds.toPx(startInset)) to
                            ds.toPx(endInset)
                    }
                    // radius in px is passed as lineWidth, and y is set half of it above the
                    // bottom edge; for example, height 48 px and radius 2 px give y 47.
                    val lineWidth = ds.toPx(radius)
                    // Offsets are packed as x in the high and y in the low 32 bits
                    val y1 = Float.fromBits((canvas.size and 0xffffffffL).toInt()) - ds.toPx(radius) / 2
                    val start = (y1.toRawBits().toLong() and 0xffffffffL) or (x1.toRawBits().toLong() shl 32)
                    val y2 = Float.fromBits((canvas.size and 0xffffffffL).toInt()) - ds.toPx(radius) / 2
                    val end = (x2.toRawBits().toLong() shl 32) or (y2.toRawBits().toLong() and 0xffffffffL)
                    DrawParams.drawLine(ds, color, start, end, lineWidth, strokeWidth, 432)
                }
                Unit
            }
            2 -> {
                val cacheScope = p1 as CacheDrawScope
                cacheScope.onDrawWithContent(BorderDrawer(enabled, startInset, endInset, radius, color, strokeWidth, 5))
            }
            3 -> {
                val cacheScope = p1 as CacheDrawScope
                cacheScope.onDrawWithContent(BorderDrawer(enabled, startInset, endInset, radius, color, strokeWidth, 4))
            }
            4 -> {
                val ds = p1 as ContentDrawScope
                ds.drawContent()
                if (enabled) {
                    val canvas = ds.drawScope
                    // Both directions cover the same span, from startInset to width minus
                    // endInset; only the order of the two ends changes.
                    val (x1, x2) = when (ds.layoutDirection) {
                        LayoutDirection.Ltr -> ds.toPx(startInset) to
                            (Float.fromBits((canvas.size shr 32).toInt()) - ds.toPx(endInset))
                        LayoutDirection.Rtl -> (Float.fromBits((canvas.size shr 32).toInt()) - ds.toPx(endInset)) to
                            ds.toPx(startInset)
                    }
                    val lineWidth = ds.toPx(radius)
                    // y is half of lineWidth below the top edge; for example, radius 2 px gives y
                    // 1.
                    val y1 = ds.toPx(radius) / 2
                    val start = (x1.toRawBits().toLong() shl 32) or (y1.toRawBits().toLong() and 0xffffffffL)
                    val y2 = ds.toPx(radius) / 2
                    val end = (x2.toRawBits().toLong() shl 32) or (y2.toRawBits().toLong() and 0xffffffffL)
                    DrawParams.drawLine(ds, color, start, end, lineWidth, strokeWidth, 432)
                }
                Unit
            }
            else -> {
                val ds = p1 as ContentDrawScope
                ds.drawContent()
                if (enabled) {
                    val canvas = ds.drawScope
                    // Here the fields take other roles: startInset sets lineWidth, endInset the
                    // top gap and radius the bottom gap. x sits half of lineWidth from the end
                    // edge; for example, width 400 px with startInset 2 px gives 399 in Ltr and 1
                    // in Rtl.
                    val x = when (ds.layoutDirection) {
                        LayoutDirection.Ltr -> Float.fromBits((canvas.size shr 32).toInt()) - ds.toPx(startInset) / 2
                        LayoutDirection.Rtl -> ds.toPx(startInset) / 2
                    }
                    val lineWidth = ds.toPx(startInset)
                    val y1 = ds.toPx(endInset)
                    val start = (x.toRawBits().toLong() shl 32) or (y1.toRawBits().toLong() and 0xffffffffL)
                    val y2 = Float.fromBits((canvas.size and 0xffffffffL).toInt()) - ds.toPx(radius)
                    val end = (x.toRawBits().toLong() shl 32) or (y2.toRawBits().toLong() and 0xffffffffL)
                    DrawParams.drawLine(ds, color, start, end, lineWidth, strokeWidth, 432)
                }
                Unit
            }
        }
    }
}
