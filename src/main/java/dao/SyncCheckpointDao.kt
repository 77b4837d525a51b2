package dao

import androidx.room.Dao

/**
 * DAO of the vault's sync_checkpoints table. No caller uses a method of it.
 */
@Dao
interface SyncCheckpointDao
