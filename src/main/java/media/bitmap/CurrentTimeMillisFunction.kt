/*
 * Supplies the current wall-clock time in milliseconds as a reusable function object.
 */
package media.bitmap

internal class CurrentTimeMillisFunction : Function0<Long> {

    companion object {
        val CURRENT_TIME_MILLIS = CurrentTimeMillisFunction()
    }

    override fun invoke(): Long = System.currentTimeMillis()
}
