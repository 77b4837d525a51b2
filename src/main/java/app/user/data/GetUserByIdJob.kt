/*
 * Looks up one user by user_id and binds the id to the query's single placeholder. It returns null
 * when no row matches or when any exception occurs.
 */
package app.user.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.zaldefen.core.vault.db.entity.UserEntity
import mood.vault.dao.UserDaoImpl
import mood.vault.dao.UserQueryCallable

class GetUserByIdJob(private val database: UserDataSourceHolder, private val userId: String) {
    suspend fun execute(): UserEntity? =
        try {
            val dao = database.userDao.value as UserDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE user_id = ?", 1)
            // Bind indexes are 1-based, so 1 is the only placeholder.
            query.bindString(1, userId)
            val signal = CancellationSignal()
            CoroutinesRoom.execute(dao.db, false, signal, UserQueryCallable(dao, query, 0)) as UserEntity?
        } catch (e: Exception) {
            null
        }
}
