/*
 * Abstracts the read-aloud backend; the player sets onQueueEmpty to learn when reading has ended
 * without stop.
 */
package app.tts

/**
 * Reads a text aloud. play() replaces whatever is being read; onQueueEmpty is called once the
 * reading ends by itself (or fails), not after stop().
 */
interface TtsEngine {
    /**
     * Settable and nullable, so null means nobody is notified.
     */
    var onQueueEmpty: (() -> Unit)?

    fun play(text: String)

    fun stop()
}
