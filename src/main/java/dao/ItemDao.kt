package dao

import androidx.room.Dao

/**
 * DAO of the vault's items table. No caller uses a method of it.
 */
@Dao
interface ItemDao
