/*
 * Builds a SpanStyle from a TextStyle with the color swapped out.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

object TextStyles {
    /**
     * Copies each listed span attribute of style but puts color in place of the style's own color.
     * For example, a bold 16sp red style with Color.Blue gives a bold 16sp blue span.
     */
    fun withColor(color: Color, style: TextStyle): SpanStyle {
        val s = style.toSpanStyle()
        return SpanStyle(
            color = color,
            fontSize = s.fontSize,
            fontWeight = s.fontWeight,
            fontStyle = s.fontStyle,
            fontSynthesis = s.fontSynthesis,
            fontFamily = s.fontFamily,
            fontFeatureSettings = s.fontFeatureSettings,
            letterSpacing = s.letterSpacing,
            baselineShift = s.baselineShift,
            textGeometricTransform = s.textGeometricTransform,
            localeList = s.localeList,
            background = s.background,
            textDecoration = s.textDecoration,
            shadow = s.shadow,
            platformStyle = style.platformStyle?.spanStyle,
            drawStyle = s.drawStyle
        )
    }
}
