/*
 * Draws the body field's placeholder as a TextFieldDecorator: the text field passes its own text
 * slot to Decoration, and the decorator reads the same TextFieldState the field edits to decide,
 * on each recomposition, whether to put the hint first.
 */
package com.quaremex.mood.ui.screens.edit

import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * 占位提示
 * */
internal class ContentHintDecorator(
    private val contentState: TextFieldState
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable (() -> Unit)) {
        // The hint shows only while the content is empty. innerTextField is always drawn after it,
        // so typing keeps working.
        if (contentState.text.isEmpty()) {
            Text(
                text = "开始记录今天的心情吧...",
                color = MoodTheme.colorScheme.text.secondary.copy(0.6f),
                fontSize = 18.sp,
            )
        }
        innerTextField()
    }
}
