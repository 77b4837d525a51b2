package crypto.kdf

import com.tencent.mmkv.MMKV

/**
 * 键值对存储工具类
 * 基于MMKV
 */
object PrefsStore {

    /**
     * The store is looked up on every access, not cached. Every method targets the store named
     * "default_mood_mmkv".
     */
    private val mmkv: MMKV
        get() = MMKV.d(2, "default_mood_mmkv")

    fun putString(k: String?, v: String?) = mmkv.f(k, v)

    fun getString(k: String?, def: String?): String? = mmkv.c(k, def)

    fun putBoolean(key: String, v: Boolean) = mmkv.g(key, v)

    fun getBoolean(key: String, def: Boolean = false): Boolean =
        mmkv.a(key, def)

    // 便捷方法：存储时间戳
    fun putTimestamp(timestamp: Long) = mmkv.e(timestamp)

    // 便捷方法：移除应用进入后台的时间戳
    fun removeBackgroundTime() = mmkv.i("app_background_time")
}
