package tts

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.tts.TtsEngine
import app.tts.TtsVoices
import crypto.kdf.PrefsStore
import java.util.Locale
import java.util.UUID

/**
 * TtsEngine on Android's TextToSpeech. The voice chosen in settings (`tts_voice`) is read on every
 * play, so a change applies to the next reading. A text played before the engine is ready is read
 * once it is.
 */
class TtsEngineImpl(context: Context) : TtsEngine {

    override var onQueueEmpty: (() -> Unit)? = null

    private var isReady = false
    private var pendingText: String? = null

    private val textToSpeech: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        isReady = status == TextToSpeech.SUCCESS
        if (isReady) {
            pendingText?.let {
                pendingText = null
                speak(it)
            }
        }
    }

    init {
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                onQueueEmpty?.invoke()
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                onQueueEmpty?.invoke()
            }
        })
    }

    override fun play(text: String) {
        if (isReady) speak(text) else pendingText = text
    }

    override fun stop() {
        pendingText = null
        textToSpeech.stop()
    }

    private fun speak(text: String) {
        val voice = TtsVoices.fromId(PrefsStore.getString("tts_voice", TtsVoices.DEFAULT_ID))
        textToSpeech.setLanguage(Locale.CHINA)
        textToSpeech.setPitch(voice.pitch)
        textToSpeech.setSpeechRate(voice.speechRate)
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString())
    }
}
