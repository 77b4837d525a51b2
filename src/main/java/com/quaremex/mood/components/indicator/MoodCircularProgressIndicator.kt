/*
 * Shows a spinning indicator in MoodTheme colours; its size and placement come only from modifier.
 */
package com.quaremex.mood.components.indicator

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * An indeterminate circular progress indicator in the theme's border colour over the tertiary
 * background colour.
 */
@Composable
fun MoodCircularProgressIndicator(
    modifier: Modifier = Modifier,
) {
    // No progress value is passed, so this overload animates indefinitely.
    CircularProgressIndicator(
        modifier = modifier,
        color = MoodTheme.colorScheme.stroke.border,
        trackColor = MoodTheme.colorScheme.background.tertiary,
    )
}
