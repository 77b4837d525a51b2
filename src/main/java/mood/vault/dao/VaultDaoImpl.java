package mood.vault.dao;

import adapter.EntityAdapterPair;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;

public final class VaultDaoImpl implements VaultDao {
    public final VaultDatabase_Impl __db;
    public final VaultStatements __preparedStmtOfDeleteDiary;
    public final EntityAdapterPair __upsertionAdapterOfDiary;

    public VaultDaoImpl(VaultDatabase_Impl vaultDatabase_Impl) {
        this.__db = vaultDatabase_Impl;
        // These adapters are built without being stored in a field.
        new MultiEntityInsertAdapter(vaultDatabase_Impl, 4);
        new EntityWriteAdapter(vaultDatabase_Impl, 2);
        new EntityWriteAdapter(vaultDatabase_Impl, 3);
        // Variant 1 deletes a single diary row by diary_id.
        this.__preparedStmtOfDeleteDiary = new VaultStatements(vaultDatabase_Impl, 1);
        // The upsert pairs insert variant 5 with EntityWriteAdapter variant 4, the plain UPDATE on
        // diary_entries.
        this.__upsertionAdapterOfDiary = new EntityAdapterPair(18, new MultiEntityInsertAdapter(vaultDatabase_Impl, 5), new EntityWriteAdapter(vaultDatabase_Impl, 4));
    }
}
