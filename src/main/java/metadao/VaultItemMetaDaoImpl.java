/*
 * Holds the database instance behind VaultItemMetaDao.
 */
package metadao;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;

import meta.VaultItemMetaDao;

/**
 * VaultItemMetaDao over VaultDatabase_Impl; no caller uses a method of it.
 */
public final class VaultItemMetaDaoImpl implements VaultItemMetaDao {
    /**
     * The database is set once in the constructor and is public.
     */
    public final VaultDatabase_Impl __db;

    public VaultItemMetaDaoImpl(VaultDatabase_Impl _db) {
        this.__db = _db;
    }
}
