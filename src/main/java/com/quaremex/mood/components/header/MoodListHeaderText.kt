/*
 * Renders a list section header as one uppercase label, with an optional subtitle appended in
 * parentheses and coloured by the theme's action text colour; a light and dark preview shows it
 * with and without a subtitle.
 */
package com.quaremex.mood.components.header

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.quaremex.mood.components.appbar.action.actionTextColor
import com.quaremex.mood.ui.theme.MoodTheme

@Composable
fun MoodListHeaderText(
    label: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    // Only the label is uppercased, so label "Sample Label" with subtitle "4" shows "SAMPLE LABEL
    // (4)", and a null subtitle adds nothing.
    Text(
        text = label.uppercase() + (subtitle?.let { " ($it)" } ?: ""),
        modifier = modifier,
        color = MoodTheme.actionTextColor(),
        style = MoodTheme.typography.eyebrowMedium
    )
}

@PreviewLightDark
@Composable
private fun MoodListHeaderText_preview() {
    MoodTheme {
        Column {
            MoodListHeaderText(
                label = "Sample Label",
                modifier = Modifier
            )

            MoodListHeaderText(
                label = "Sample Label",
                modifier = Modifier,
                subtitle = "4"
            )
        }
    }
}
