/*
 * Deletes the user with the given id through a Room write transaction, then sets is_registered to
 * false; a failure in either step is rethrown as StorageException.
 */
package app.user.data

import androidx.room.CoroutinesRoom
import app.error.StorageException
import crypto.kdf.PrefsStore
import mood.vault.dao.UserDaoImpl
import mood.vault.dao.WriteCallable

class DeleteUserJob(
    private val database: UserDataSourceHolder,
    private val userId: String,
) {
    suspend fun execute() {
        try {
            val dao = database.userDao.value as UserDaoImpl
            CoroutinesRoom.execute(dao.db, true, WriteCallable(8, dao, userId))
            // This line is reached only when the delete did not throw.
            PrefsStore.putBoolean("is_registered", false)
        } catch (e: Exception) {
            throw StorageException("删除用户失败", e)
        }
    }
}
