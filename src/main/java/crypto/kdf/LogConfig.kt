/*
 * Holds the logging switches as plain mutable fields.
 */
package crypto.kdf

/**
 * 日志开关；BaseApplication 在启动时关闭日志。
 */
object LogConfig {
    @JvmField
    var enabled: Boolean = true

    /** Whether logs prefix the calling class as their tag. */
    @JvmField
    var useCallerTag: Boolean = true

    /**
     * A read-only view of enabled, for callers that only check it.
     */
    val isEnabled: Boolean
        get() = enabled
}
