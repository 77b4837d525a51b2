/*
 * Holds what the devices insert path needs.
 */
package mood.vault.dao;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;

import dao.DeviceDao;

/**
 * DeviceDao over VaultDatabase_Impl. VaultDatabase_Impl.deviceDao fills in the database and the
 * devices insert adapter; WriteCallable type 3 inserts a DeviceEntity through them.
 */
public final class DeviceDaoImpl implements DeviceDao {
    /**
     * Both fields are public and mutable, and they stay null until VaultDatabase_Impl.deviceDao
     * assigns them.
     */
    public VaultDatabase_Impl database;
    public MultiEntityInsertAdapter insertAdapter;
}
