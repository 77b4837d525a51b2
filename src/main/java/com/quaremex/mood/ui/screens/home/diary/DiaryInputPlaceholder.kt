/*
 * Draws the given placeholder string as one Text in MoodBinUi.subtle at 13 sp. It holds no state
 * and reads nothing else.
 */
package com.quaremex.mood.ui.screens.home.diary

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.quaremex.mood.ui.screens.home.design.MoodBinUi

/**
 * Placeholder text shown inside a diary input field.
 */
internal class DiaryInputPlaceholder(
    private val placeholder: String,
) {
    @Composable
    operator fun invoke() {
        Text(
            placeholder,
            color = MoodBinUi.subtle,
            fontSize = 13.sp,
        )
    }
}
