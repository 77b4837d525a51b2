/*
 * Sends each log call to every Logger in loggers, so adding a Logger adds a destination without
 * touching any call site.
 */
package app.core

import com.zaldefen.core.net.interception.logging.util.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 应用日志入口：每条日志分发给 loggers 中的每个 Logger；默认的 Logger 经 LogUtils 写入 Logcat。
 */
object AppLogger {
    private const val TAG = "AppLogger"

    /** A log destination; the default writes through LogUtils, so LogUtils.setLog(false) silences it. */
    open class Logger {
        open fun logInfo(message: String?, vararg args: Any?) {
            // Goes through format, so args supplied by a subclass caller are applied here.
            LogUtils.debugInfo(TAG, format(message, args))
        }

        open fun logError(throwable: Throwable?, message: String?, vararg args: Any?) {
            LogUtils.errorInfo(TAG, format(message, args), throwable)
        }

        /**
         * Joins all args with single spaces; for example (1, null, "x") gives "1 null x".
         */
        open fun logDebug(vararg args: Any?) {
            LogUtils.debugInfo(TAG, args.joinToString(" "))
        }

        /**
         * Formats only when there are args, so a message with no args passes through untouched:
         * "50%" stays "50%" instead of making String.format throw.
         */
        private fun format(message: String?, args: Array<out Any?>): String? =
            if (message == null || args.isEmpty()) message else message.format(*args)
    }

    /**
     * CopyOnWriteArrayList lets a Logger be added or removed while another thread is iterating in
     * logInfo or logError.
     */
    @JvmField
    val loggers: MutableList<Logger> = CopyOnWriteArrayList(listOf(Logger()))

    @JvmStatic
    fun logInfo(message: String) {
        // Passes no args, so the message is never run through String.format.
        for (logger in loggers) logger.logInfo(message)
    }

    @JvmStatic
    fun info(message: String) = logInfo(message)

    @JvmStatic
    fun logError(throwable: Throwable?, message: String) {
        // The throwable goes to every logger, even when it is null.
        for (logger in loggers) logger.logError(throwable, message)
    }

    @JvmStatic
    fun error(throwable: Throwable?, message: String) = logError(throwable, message)

    /** The authenticator gave up: the request had already been retried once. */
    @JvmStatic
    fun logAuthRetryExceeded() = logError(null, "Authentication retry exceeded, giving up")
}
