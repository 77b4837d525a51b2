package com.quaremex.mood.components.button.color

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colours of a MoodOutlinedButton: the Material button colours plus the border colour when enabled
 * and when disabled (Material ButtonColors holds no border colour).
 */
@Immutable
data class MoodOutlinedButtonColors(
    val materialButtonColors: ButtonColors,
    val outlineBorderColor: Color,
    val outlinedDisabledBorderColor: Color,
)
