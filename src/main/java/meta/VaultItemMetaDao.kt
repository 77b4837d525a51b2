package meta

import androidx.room.Dao

/**
 * DAO of the vault's vault_item_meta table. No caller uses a method of it.
 */
@Dao
interface VaultItemMetaDao
