package tts

import app.tts.TtsVoiceOption

/**
 * The voices offered in settings, in the order shown. The system engine has one voice per
 * language, so each option is a pitch and speed for it.
 */
val AvailableTtsVoices: List<TtsVoiceOption> = listOf(
    TtsVoiceOption("female_jiaomei", "娇美女声", pitch = 1.25f, speechRate = 1.0f),
    TtsVoiceOption("female_wenrou", "温柔女声", pitch = 1.1f, speechRate = 0.85f),
    TtsVoiceOption("male_chenwen", "沉稳男声", pitch = 0.75f, speechRate = 0.9f),
    TtsVoiceOption("child_tongzhen", "童真童声", pitch = 1.6f, speechRate = 1.1f),
)
