/*
 * No-argument click handler that passes its fixed voice to the stored callback.
 */
package com.quaremex.mood.ui.screens.home.settings

import app.tts.TtsVoiceOption

internal class VoiceSelectionAction(
    private val onVoiceSelected: (TtsVoiceOption) -> Unit,
    private val voice: TtsVoiceOption
) : () -> Unit {
    override fun invoke() {
        onVoiceSelected(voice)
    }
}
