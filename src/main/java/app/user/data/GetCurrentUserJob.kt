package app.user.data

import android.os.CancellationSignal
import androidx.room.h_2
import androidx.room.t_2
import com.zaldefen.core.vault.db.entity.UserEntity
import mood.vault.dao.UserDaoImpl
import mood.vault.dao.UserQueryCallable

class GetCurrentUserJob(private val database: UserDataSourceHolder) {
    suspend fun execute(): UserEntity? =
        try {
            val dao = database.userDao.value as UserDaoImpl
            // Without ORDER BY, which row comes back is not fixed when several exist.
            val query = t_2.b(0, "SELECT * FROM users LIMIT 1")
            val signal = CancellationSignal()
            h_2.b(dao.db, signal, UserQueryCallable(dao, query, 1)) as UserEntity?
        } catch (e: Exception) {
            // Errors return null, the same as an empty table.
            null
        }
}
