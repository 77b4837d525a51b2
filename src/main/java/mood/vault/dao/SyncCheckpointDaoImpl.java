package mood.vault.dao;

import dao.SyncCheckpointDao;

/**
 * SyncCheckpointDao as VaultDatabase_Impl.syncCheckpointDao publishes it; no caller uses a method
 * of it.
 */
public final class SyncCheckpointDaoImpl implements SyncCheckpointDao {
}
