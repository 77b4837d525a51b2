/*
 * Describes the selectable read-aloud voices and maps a stored id back to one, so a stale or
 * missing setting still yields a voice.
 */
package app.tts

import tts.AvailableTtsVoices

/**
 * A read-aloud voice the user can pick in settings. Its id is what settings keep under
 * `tts_voice`; pitch and speechRate are applied to the system text-to-speech engine.
 */
data class TtsVoiceOption(
    val id: String,
    val displayName: String,
    val pitch: Float,
    val speechRate: Float,
)

/**
 * Lookups end on the default voice: fromId(null) and byId("gone") both return DEFAULT_ID's entry.
 * first throws NoSuchElementException if AvailableTtsVoices lacks that id.
 */
object TtsVoices {
    /** The voice used until the user picks another. */
    const val DEFAULT_ID = "female_jiaomei"

    /** The voice with this id; an unknown id gives the default voice. */
    fun byId(id: String): TtsVoiceOption =
        AvailableTtsVoices.firstOrNull { it.id == id } ?: AvailableTtsVoices.first { it.id == DEFAULT_ID }

    /** As byId, for a stored value that may be missing. */
    fun fromId(id: String?): TtsVoiceOption = byId(id ?: DEFAULT_ID)
}
