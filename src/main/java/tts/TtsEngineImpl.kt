/*
 * Reads text aloud through Android's TextToSpeech with the voice chosen in settings. play calls
 * speak, which applies that voice's pitch and rate and queues the text with QUEUE_FLUSH under a
 * fresh utterance id. When the engine is not ready yet, the text is parked in pendingText, and the
 * init callback speaks it on SUCCESS. The progress listener calls onQueueEmpty only for the id
 * that speak stored last, and stop clears both the parked text and that id.
 */
package tts

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import app.tts.TtsEngine
import app.tts.TtsVoices
import crypto.kdf.PrefsStore
import java.util.Locale
import java.util.UUID

/**
 * TtsEngine on Android's TextToSpeech. The voice chosen in settings (`tts_voice`) is read on every
 * play, so a change applies to the next reading. A text the engine refuses because it is not ready
 * yet is read once it is.
 */
class TtsEngineImpl(context: Context) : TtsEngine {

    override var onQueueEmpty: (() -> Unit)? = null

    /**
     * Only one text waits here; a later play before the engine is ready replaces it.
     */
    private var pendingText: String? = null

    // Only the reading started last reports the end: an earlier one was flushed by it.
    @Volatile
    private var currentUtteranceId: String? = null

    private val textToSpeech: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        if (status == TextToSpeech.SUCCESS) {
            // The parked text is cleared before speak runs, so speak can park it again if the
            // engine refuses it again.
            pendingText?.let {
                pendingText = null
                speak(it)
            }
        }
    }

    init {
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            // An id that differs from the stored one belongs to a reading that a later speak
            // flushed or that stop ended, so it is ignored.
            override fun onDone(utteranceId: String?) {
                if (utteranceId == currentUtteranceId) onQueueEmpty?.invoke()
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                if (utteranceId == currentUtteranceId) onQueueEmpty?.invoke()
            }
        })
    }

    override fun play(text: String) {
        // speak returns ERROR while the engine is still initialising, and the init callback later
        // reads the parked text.
        if (speak(text) != TextToSpeech.SUCCESS) pendingText = text
    }

    override fun stop() {
        // Clearing the parked text keeps a not-yet-ready engine from starting to read after stop.
        pendingText = null
        currentUtteranceId = null
        textToSpeech.stop()
    }

    private fun speak(text: String): Int {
        // Reading the setting on every call lets a voice changed in settings apply to the next
        // text.
        val voice = TtsVoices.fromId(PrefsStore.getString("tts_voice", TtsVoices.DEFAULT_ID))
        textToSpeech.setLanguage(Locale.CHINA)
        // An engine voice of that name is used where the engine has one; pitch and speed always apply.
        textToSpeech.setVoice(
            Voice(voice.id, Locale.CHINA, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet())
        )
        textToSpeech.setPitch(voice.pitch)
        textToSpeech.setSpeechRate(voice.speechRate)
        val utteranceId = UUID.randomUUID().toString()
        // The id is stored before speak queues the text, so the flushed previous reading no longer
        // matches it in onDone.
        currentUtteranceId = utteranceId
        return textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
    }
}
