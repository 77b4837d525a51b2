/*
 * Draws the app's floating action button with a single icon, using the theme's fab shape and
 * filled-button colours. Padding from window insets keeps the button clear of the navigation bars
 * and of display cutouts at the sides and bottom.
 */
package com.quaremex.mood.components.fab

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * By default the padding is the union of the horizontal and bottom cutout insets with the
 * navigation-bar insets, so each side gets the larger of the two. A caller can pass other insets
 * to change this.
 */
@Composable
fun MoodFloatingActionButton(
    onClick: () -> Unit,
    painter: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets =
        WindowInsets.displayCutout
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            .union(WindowInsets.navigationBars),
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier.windowInsetsPadding(windowInsets),
        shape = MoodTheme.shapes.fab,
        containerColor = MoodTheme.colorScheme.filledButton.background,
        contentColor = MoodTheme.colorScheme.filledButton.foreground,
    ) {
        Icon(
            painter = painter,
            contentDescription =
                contentDescription,
        )
    }
}
