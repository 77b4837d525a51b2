/*
 * Leading-margin span that reserves no margin width. On the layout's last line, when that line is
 * ellipsized, it translates the canvas horizontally by a width summed from r0_2.j and r0_2.k.
 */
package app.text2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import l0.r0_2

class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0;

    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Without a layout or paint nothing can be measured, so the canvas is left alone.
        if (layout == null || paint == null) return;

        val lineIndex = layout.getLineForOffset(start);
        // For a three-line layout, only line index 2 qualifies.
        val isLastLine = (lineIndex == layout.getLineCount() - 1);

        // Shift the ellipsized last line by its computed offset.
        if (isLastLine && layout.getEllipsisCount(lineIndex) > 0) {
            val width = r0_2.j(layout, lineIndex, paint) + r0_2.k(layout, lineIndex, paint);
            // A zero sum skips the translate. canvas must be non-null here or `!!` throws.
            if (width != 0f) {
                canvas!!.translate(width, 0f);
            }
        }
    }
}
