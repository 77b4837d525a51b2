/*
 * Draws a row holding an optional 16dp icon and a text label, which together act as one click
 * target clipped to rounded corners. The caller supplies the text style, and the color parameter
 * tints both the label and the icon. When enabled is false, only the icon switches to a disabled
 * tint. A preview renders a separate button component with a sample label.
 */
package com.quaremex.mood.components.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaremex.mood.components.button.MoodTextButton
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Here shape is a corner radius in dp, not a Shape object; it is wrapped in a RoundedCornerShape
 * below.
 */
@Composable
fun MoodClickableText(
    label: String,
    onClick: () -> Unit,
    style: TextStyle,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    padding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
    enabled: Boolean = true,
    shape: Dp = 28.dp,
    color: Color = MoodTheme.colorScheme.text.interaction
) {
    // The minimum height and clip come before clickable, so the ripple stays inside the rounded
    // outline and covers the full touch area; padding comes after clickable, so it lies inside the
    // clickable area instead of shrinking it.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .clip(RoundedCornerShape(shape))
            .clickable(
                onClick = onClick,
                enabled = enabled,
                indication = ripple(color = MoodTheme.colorScheme.background.pressed),
                interactionSource = remember { MutableInteractionSource() }
            )
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            // Only the icon tint depends on enabled; the Text below keeps color whether or not the
            // row is enabled.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (enabled) color else MoodTheme.colorScheme.filledButton.foregroundDisabled,
            )
            // The spacer is emitted only together with the icon, so a label without an icon starts
            // right at the padding edge.
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(
            text = label,
            color = color,
            textAlign = TextAlign.Start,
            style = style
        )
    }
}

@Preview
@Composable
private fun MoodTextButton_preview() {
    MoodTextButton(
        label = "Label",
        onClick = {}
    )
}
