package com.quaremex.mood.components.button.color

import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quaremex.mood.components.appbar.action.iconColor
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Colours of a standard (ghost) icon button: no container, the icon in [contentColor]; disabled
 * icons take the filled button's disabled foreground.
 */
@Composable
fun moodStandardIconButtonColors(
    contentColor: Color = MoodTheme.iconColor(),
): IconButtonColors = IconButtonColors(
    containerColor = Color.Transparent,
    contentColor = contentColor,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = MoodTheme.colorScheme.filledButton.foregroundDisabled,
)
