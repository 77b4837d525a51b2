/*
 * Deletes the stored profile entry only when its email matches the given one ignoring case; a
 * missing, unreadable or mismatched profile leaves storage untouched.
 */
package app.vault.profile

import app.error.StorageException

/**
 * 清空当前用户配置（加密存储）
 */
suspend fun clearUserProfile(
    store: ProfileStore,
    email: String
) {
    try {
        // 查找配置（email 忽略大小写匹配）
        val entity = findUserProfile(store, email)
        if (entity != null) {
            // 删除 SharedPreferences 中的配置
            store.prefs.edit().remove("user_profile").apply()
        }
    } catch (e: Exception) {
        throw StorageException("删除配置文件失败", e)
    }
}
