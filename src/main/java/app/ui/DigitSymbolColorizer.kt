/*
 * Recolors a field's displayed text one character at a time. Digits get digitColor, and any other
 * non-letter, including spaces and punctuation, gets symbolColor. Letters are appended unstyled.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Colors digits and symbols; letters keep the default style. */
class DigitSymbolColorizer(private val digitColor: Color, private val symbolColor: Color) :
    VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the raw characters of text are read, so any spans already on the input are dropped.
        val colored = buildAnnotatedString {
            text.text.toCharArray().forEach { char ->
                if (char.isDigit()) {
                    val style = SpanStyle(color = digitColor)
                    // The style is pushed for a single character and popped in finally, so each
                    // span covers exactly one character.
                    val start = pushStyle(style)
                    try {
                        append(char)
                    } finally {
                        pop(start)
                    }
                } else if (!char.isLetter()) {
                    val style2 = SpanStyle(color = symbolColor)
                    val start2 = pushStyle(style2)
                    try {
                        append(char)
                    } finally {
                        pop(start2)
                    }
                } else {
                    append(char)
                }
            }
        }
        // Identity mapping fits because one character is appended for each input character, so
        // offsets never shift.
        return TransformedText(colored, OffsetMapping.Identity)
    }

}
