package com.quaremex.mood.components.button.color

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quaremex.mood.ui.theme.MoodTheme

/**
 * Colours of a filled button, from the theme's filled-button colours.
 */
@Composable
fun moodFilledButtonColors(): ButtonColors = ButtonColors(
    containerColor = MoodTheme.colorScheme.filledButton.background,
    contentColor = MoodTheme.colorScheme.filledButton.foreground,
    disabledContainerColor = MoodTheme.colorScheme.filledButton.backgroundDisabled,
    disabledContentColor = MoodTheme.colorScheme.filledButton.foregroundDisabled,
)

/**
 * Colours of an outlined button: no container; [contentColor] text, [outlineColor] border, and
 * [outlineColorDisabled] border when disabled. The disabled text always comes from the theme.
 */
@Composable
fun moodOutlinedButtonColors(
    contentColor: Color = MoodTheme.colorScheme.outlineButton.foreground,
    outlineColor: Color = MoodTheme.colorScheme.outlineButton.border,
    outlineColorDisabled: Color = MoodTheme.colorScheme.outlineButton.borderDisabled,
): MoodOutlinedButtonColors = MoodOutlinedButtonColors(
    materialButtonColors = ButtonColors(
        containerColor = Color.Transparent,
        contentColor = contentColor,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = MoodTheme.colorScheme.outlineButton.foregroundDisabled,
    ),
    outlineBorderColor = outlineColor,
    outlinedDisabledBorderColor = outlineColorDisabled,
)

/**
 * Colours of a text button: no container and [contentColor] text; text buttons take their default
 * and disabled text colours from the outline-button colours.
 */
@Composable
fun moodTextButtonColors(
    contentColor: Color = MoodTheme.colorScheme.outlineButton.foreground,
): ButtonColors = ButtonColors(
    containerColor = Color.Transparent,
    contentColor = contentColor,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = MoodTheme.colorScheme.outlineButton.foregroundDisabled,
)
