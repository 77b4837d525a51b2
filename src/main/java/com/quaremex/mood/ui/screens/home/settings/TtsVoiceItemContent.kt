/*
 * Renders one row of a voice list by index, comparing ids so that the row whose id matches the
 * current voice is marked selected. Each row's click reports that row's voice.
 */
package com.quaremex.mood.ui.screens.home.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.tts.TtsVoiceOption

class TtsVoiceItemContent(
    private val items: List<TtsVoiceOption>,
    private val currentVoice: TtsVoiceOption,
    private val onVoiceSelected: (TtsVoiceOption) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val voice = items[index]
        val isSelected = voice.id == currentVoice.id
        TtsVoiceOptionRow(
            voice = voice,
            isSelected = isSelected,
            onClick = remember(onVoiceSelected, voice) {
                // Remembered per callback and voice, so recomposition reuses the same click object
                // while both stay equal.
                VoiceSelectionAction(onVoiceSelected, voice)
            }
        )
    }
}
