/*
 * Loads the single stored profile off the main thread and returns it only if its email matches
 * ignoring case; any load failure yields null.
 */
package app.vault.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查找用户配置（根据 email）
 */
suspend fun findUserProfile(
    store: ProfileStore,
    email: String
): LocalUserProfile? {
    return try {
        val entity = withContext(Dispatchers.IO) {
            store.loadProfile()
        }
        // 额外的 email 匹配检查（忽略大小写）
        entity?.takeIf { it.email.equals(email, ignoreCase = true) }
    } catch (e: Exception) {
        null
    }
}
