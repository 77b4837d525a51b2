/*
 * Draws a thin horizontal rule in MoodTheme's divider stroke colour; callers set its width and
 * insets through modifier.
 */
package com.quaremex.mood.components.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * A 1dp horizontal line in the theme's divider colour.
 */
@Composable
fun MoodHorizontalDivider(
    modifier: Modifier = Modifier,
) {
    // Thickness is fixed at 1dp, and modifier is the only setting a caller can change.
    HorizontalDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = MoodTheme.colorScheme.stroke.divider,
    )
}
