@file:JvmName("SpanStyles")

package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/**
 * The span attributes of textStyle with its colour replaced by color; paragraph attributes are
 * dropped. Used for the styled spans of the terms text.
 */
fun spanStyleOf(color: Color, textStyle: TextStyle): SpanStyle =
    textStyle.toSpanStyle().copy(color = color)
