package mood.vault.dao;

import dao.ItemDao;

/**
 * ItemDao as VaultDatabase_Impl.itemDao publishes it; no caller uses a method of it.
 */
public final class ItemDaoImpl implements ItemDao {
}
