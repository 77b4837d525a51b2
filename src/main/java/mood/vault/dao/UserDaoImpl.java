/*
 * Builds the user insert and update adapters on the vault database it is given and hands that
 * database out through getDb.
 */
package mood.vault.dao;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;

public final class UserDaoImpl implements UserDao {
    public final VaultDatabase_Impl __db;
    public final MultiEntityInsertAdapter __insertionAdapterOfUserEntity;
    public final VaultStatements __updateAdapterOfUserEntity;

    public UserDaoImpl(VaultDatabase_Impl _db) {
        this.__db = _db;
        this.__insertionAdapterOfUserEntity = new MultiEntityInsertAdapter(_db, 10);
        new EntityWriteAdapter(_db, 12);
        new EntityWriteAdapter(_db, 13);
        // The update adapter is built as a VaultStatements rather than an EntityWriteAdapter.
        this.__updateAdapterOfUserEntity = new VaultStatements(_db, 4);
    }

    // The database under the name the user jobs read.
    public VaultDatabase_Impl getDb() {
        return this.__db;
    }
}
