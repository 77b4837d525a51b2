package app.user.data

import android.os.CancellationSignal
import androidx.room.h_2
import androidx.room.t_2
import com.zaldefen.core.vault.db.entity.UserEntity
import mood.vault.dao.UserDaoImpl
import mood.vault.dao.UserQueryCallable

class GetUserByIdJob(private val database: UserDataSourceHolder, private val userId: String) {
    suspend fun execute(): UserEntity? =
        try {
            val dao = database.userDao.value as UserDaoImpl
            val query = t_2.b(1, "SELECT * FROM users WHERE user_id = ?")
            // Index 1 is the single placeholder; the id is bound, not concatenated into the SQL.
            query.bindString(1, userId)
            val signal = CancellationSignal()
            h_2.b(dao.db, signal, UserQueryCallable(dao, query, 0)) as UserEntity?
        } catch (e: Exception) {
            // Any error, including a failed cast, reads as "no such user".
            null
        }
}
