/*
 * Wraps one MMKV store opened in multi-process mode for string, boolean and background-timestamp
 * values, keyed by caller-chosen names.
 */
package crypto.kdf

import com.tencent.mmkv.MMKV

/**
 * 键值对存储工具类
 * 基于MMKV
 */
object PrefsStore {

    /**
     * The getter calls mmkvWithID on every access instead of caching the instance.
     */
    private val mmkv: MMKV
        get() = MMKV.mmkvWithID("default_mood_mmkv", MMKV.MULTI_PROCESS_MODE)

    @JvmStatic
    fun putString(k: String?, v: String?) = mmkv.encode(k, v)

    @JvmStatic
    fun getString(k: String?, def: String?): String? = mmkv.decodeString(k, def)

    @JvmStatic
    fun putBoolean(key: String, v: Boolean) = mmkv.encode(key, v)

    /**
     * Returns def when the key is absent, which is false unless the caller passes another value.
     */
    @JvmStatic
    fun getBoolean(key: String, def: Boolean = false): Boolean =
        mmkv.decodeBool(key, def)

    // 便捷方法：存储时间戳
    @JvmStatic
    fun putTimestamp(timestamp: Long) = mmkv.encode("app_background_time", timestamp)

    // 便捷方法：移除应用进入后台的时间戳
    @JvmStatic
    fun removeBackgroundTime() = mmkv.removeValueForKey("app_background_time")
}
