/*
 * Draws the title field's placeholder as a TextFieldDecorator: Decoration checks the same
 * TextFieldState the field edits and, while it is empty, puts a centred hint before the field's
 * own text slot.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * 自定义标题装饰器
 */
internal class TitleHintDecorator(
    private val titleState: TextFieldState
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable (() -> Unit)) {
        // A centred hint shows only while the title is empty, at 0.5 opacity against 0.6 for the
        // content hint. innerTextField is still drawn after it.
        if (titleState.text.isEmpty()) {
            // fillMaxWidth gives the hint the full field width, which TextAlign.Center needs; a
            // Text sized to its own content would have no room to centre in.
            Text(
                text = "日记标题",
                color = MoodTheme.colorScheme.text.secondary.copy(0.5f),
                fontSize = 18.sp,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        innerTextField()
    }
}
