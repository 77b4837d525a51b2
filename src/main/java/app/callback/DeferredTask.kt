package app.callback

import android.graphics.Typeface
import android.util.LongSparseArray
import android.widget.TextView
import androidx.room.TransactionExecutor
import binding.Holder
import caching.CacheHelper
import camera.CameraRef
import com.luck.picture.lib.camera.view.CaptureLayout
import errors.CameraException
import fonts.TypefaceListener
import app.core.MultiTypeHolder
import listeners.ErrorListener
import results.ResultCallback
import scanning.ScanHolder
import sources.ScanErrorSource
import state.ButtonState
import tasks.Releasable
import java.lang.ref.WeakReference

/**
 * Runnable whose behaviour is selected by [kind].
 */
@Suppress("UNUSED_PARAMETER")
class DeferredTask(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?
) : Runnable {

    /**
     * code and error are not kept. Only message travels, as extra for kind 6.
     */
    constructor(source: ScanErrorSource, code: Int, message: String, error: Exception) :
        this(6, source, message)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Kind 0: Update cache
            0 -> {
                CacheHelper.update(captured as SparseCache, extra as LongSparseArray<*>)
            }

            // Kind 1: Invoke layout line callback with the line count of a TextView
            1 -> {
                val lineCount = (extra as TextView).lineCount
                (captured as Function1<Int, Unit>).invoke(lineCount)
            }

            // Kind 2: Invoke a TypefaceListener with a loaded Typeface
            2 -> {
                val typeface = extra as Typeface
                (captured as TypefaceListener).onTypefaceLoaded(typeface)
            }

            3 -> {
                // Kind 3: Run the task, then let the executor schedule the next one
                val command = captured as Runnable
                val executor = extra as TransactionExecutor
                // Because of finally, the executor schedules the next task even when this one
                // throws.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            4 -> {
                // Kind 4: Run the task, then release the captured object
                val command = extra as Runnable
                val releasable = captured as Releasable
                // Because of finally, the object is released even when the command throws.
                try {
                    command.run()
                } finally {
                    releasable.release()
                }
            }

            5 -> {
                // Kind 5: Report that the camera is not bound
                val ctx = captured as CameraRef
                val error: Throwable = CameraException("Not bound to a valid Camera [$ctx]", null)

                val holder = extra as Holder
                val state = holder.state as ButtonState

                // Check if capture layout is still alive
                val captureLayout = state.captureLayout as WeakReference<*>
                // The weak reference may already be cleared. The layout is only re-enabled while
                // it is still reachable.
                if (captureLayout.get() != null) {
                    (captureLayout.get() as CaptureLayout)
                        .setButtonCaptureEnabled(true)
                }

                // Check if callback listener is still alive
                val listener = state.listener as WeakReference<*>
                // The error is only reported if the listener has not been collected. Otherwise it
                // is dropped.
                if (listener.get() != null) {
                    val callback = listener.get() as ResultCallback<*>
                    val message = error.message
                    error.cause
                    (callback as ErrorListener).onError(message)
                }
            }

            // Kind 6: Report a scan error message to the scanner's callback
            else -> {
                val multiTypeHolder = (captured as ScanErrorSource).holder as MultiTypeHolder
                val scanHolder = multiTypeHolder.target as ScanHolder
                val callback = scanHolder.scanner.callback
                // With no callback set, the message is dropped.
                if (callback != null) {
                    (callback as ErrorListener).onError(extra as String)
                }
            }
        }
    }
}
