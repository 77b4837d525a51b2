/*
 * Renders a Material 3 text button with an optional leading icon, taking its colours from
 * moodTextButtonColors and its label style from the theme's labelLarge. When an icon is given, it
 * sits before the label with an 8dp gap and the trailing padding grows to balance it. A preview
 * shows the enabled and disabled states.
 */
package com.quaremex.mood.components.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaremex.mood.components.button.color.moodTextButtonColors
import com.quaremex.mood.ui.theme.MoodTheme
import com.quaremex.mood.utils.ext.rememberOnClick

@Composable
fun MoodTextButton(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: Painter? = null,
        enabled: Boolean = true,
        contentColor: Color = MoodTheme.colorScheme.outlineButton.foreground
) {
    // End padding is 12dp without an icon and 16dp with one, so a button with an icon gets
    // start/top/end/bottom padding of 12/10/16/10 dp.
    TextButton(
            onClick = rememberOnClick(onClick),
            // Merges the icon and label into a single semantics node
            modifier = modifier.semantics(mergeDescendants = true) {},
            enabled = enabled,
            colors = moodTextButtonColors(contentColor = contentColor),
            contentPadding = PaddingValues(
                start = 12.dp,
                top = 10.dp,
                end = if (icon == null) 12.dp else 16.dp,
                bottom = 10.dp
            )
    ) {
        // The icon has no description of its own because the merged node reads the label text. It
        // uses the same contentColor so the icon and text match.
        icon?.let {
            Icon(painter = it, contentDescription = null, tint = contentColor)
            Spacer(Modifier.width(8.dp))
        }
        Text(
                text = label,
                style = MoodTheme.typography.labelLarge
        )
    }
}

@Preview
@Composable
private fun MoodTextButton_preview() {
    Column {
        MoodTextButton(label = "Label", onClick = {}, enabled = true)
        MoodTextButton(label = "Label", onClick = {}, enabled = false)
    }
}
