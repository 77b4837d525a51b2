/*
 * Reads the first row of the users table in a non-transactional Room call. It returns null both
 * when the table is empty and when the query throws.
 */
package app.user.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.zaldefen.core.vault.db.entity.UserEntity
import mood.vault.dao.UserDaoImpl
import mood.vault.dao.UserQueryCallable

class GetCurrentUserJob(private val database: UserDataSourceHolder) {
    suspend fun execute(): UserEntity? =
        try {
            val dao = database.userDao.value as UserDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM users LIMIT 1", 0)
            val signal = CancellationSignal()
            // The signal lets Room cancel the query if the calling coroutine is cancelled.
            CoroutinesRoom.execute(dao.db, false, signal, UserQueryCallable(dao, query, 1)) as UserEntity?
        } catch (e: Exception) {
            null
        }
}
