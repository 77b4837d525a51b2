/*
 * A global switch for this logger's debug and error output, held in a companion object so every
 * caller shares one flag.
 */
package com.zaldefen.core.net.interception.logging.util

import android.util.Log

/**
 * 日志输出工具：setLog(false) 关闭全部输出（BaseApplication 在启动时关闭）。
 */
class LogUtils private constructor() {
    companion object {
        /**
         * Logging stays on until setLog(false) is called.
         */
        private var logEnabled = true

        fun setLog(isLog: Boolean) {
            logEnabled = isLog
        }

        val isLog: Boolean
            get() = logEnabled

        fun debugInfo(tag: String, msg: String?) {
            // Null or empty debug messages are dropped even when logging is on.
            if (!logEnabled || msg.isNullOrEmpty()) return
            Log.d(tag, msg)
        }

        fun errorInfo(tag: String, msg: String?, throwable: Throwable?) {
            if (!logEnabled) return
            // Error lines are written even without a message, so a lone throwable still gets its
            // stack trace logged.
            Log.e(tag, msg.orEmpty(), throwable)
        }
    }
}
