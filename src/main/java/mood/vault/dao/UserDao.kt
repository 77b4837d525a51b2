package mood.vault.dao

import androidx.room.Dao

/**
 * The users table (the crypto profile row). Implemented by UserDaoImpl; its callers run the
 * UserQueryCallable and WriteCallable statements of the implementation.
 */
@Dao
interface UserDao
