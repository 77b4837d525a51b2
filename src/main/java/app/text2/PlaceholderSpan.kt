/*
 * Replacement span that draws nothing and reports zero width. It copies the paint's font metrics
 * into the line metrics so the line keeps its vertical extent. getSize must run first: it sets
 * laidOut and fontMetrics, which getSpanHeight and getFontMetrics read, and fontMetrics is
 * lateinit.
 */
package app.text2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import z1.a_2

class PlaceholderSpan : ReplacementSpan() {
    private var spanWidth: Int = 0;
    private var spanHeight: Int = 0;
    /**
     * Becomes true at the start of each getSize call and is never reset.
     */
    private var laidOut: Boolean = false;
    private lateinit var fontMetrics: Paint.FontMetricsInt;

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, metrics: Paint.FontMetricsInt?): Int {
        laidOut = true;

        paint.textSize;
        fontMetrics = paint.getFontMetricsInt();

        // Ascent is normally negative and descent positive, so this catches zero or inverted
        // heights, e.g. ascent -10 with descent -12.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            a_2.a("Invalid fontMetrics: line height can not be negative.");
        }

        // Both sizes round up zero, so the span measures 0 by 0.
        spanWidth = Math.ceil(0.0).toInt();
        spanHeight = Math.ceil(0.0).toInt();

        if (metrics != null) {
            metrics.ascent = getFontMetrics().ascent;
            metrics.descent = getFontMetrics().descent;
            metrics.leading = getFontMetrics().leading;

            // The ascent must reach at least the span height above the baseline. With spanHeight
            // 0, only a positive ascent changes, e.g. 3 becomes 0.
            if (metrics.ascent > -getSpanHeight()) {
                metrics.ascent = -getSpanHeight();
            }

            // Top and bottom widen to cover the possibly adjusted ascent and the copied descent.
            metrics.top = Math.min(getFontMetrics().top, metrics.ascent);
            metrics.bottom = Math.max(getFontMetrics().bottom, metrics.descent);
        }

        if (!laidOut) {
            a_2.b("PlaceholderSpan is not laid out yet.");
        }

        return spanWidth;
    }

    fun getSpanHeight(): Int {
        if (!laidOut) {
            a_2.b("PlaceholderSpan is not laid out yet.");
        }
        return spanHeight;
    }

    fun getFontMetrics(): Paint.FontMetricsInt = fontMetrics;
}
