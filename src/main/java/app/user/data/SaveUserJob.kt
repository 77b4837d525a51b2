/*
 * Writes the given user through a Room write transaction, then sets is_registered to true; any
 * failure is wrapped in StorageException.
 */
package app.user.data

import androidx.room.CoroutinesRoom
import app.error.StorageException
import com.zaldefen.core.vault.db.entity.UserEntity
import crypto.kdf.PrefsStore
import mood.vault.dao.UserDaoImpl
import mood.vault.dao.WriteCallable

class SaveUserJob(
    private val database: UserDataSourceHolder,
    private val user: UserEntity,
) {
    suspend fun execute() {
        try {
            val dao = database.userDao.value as UserDaoImpl
            CoroutinesRoom.execute(dao.db, true, WriteCallable(7, dao, user))
            // This line is reached only when the write did not throw.
            PrefsStore.putBoolean("is_registered", true)
        } catch (e: Exception) {
            throw StorageException("保存用户失败", e)
        }
    }
}
