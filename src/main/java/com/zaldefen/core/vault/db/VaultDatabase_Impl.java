package com.zaldefen.core.vault.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import component.ComponentHolder;

import mood.vault.dao.ChatDao;
import mood.vault.dao.ChatMessageDaoImpl;
import dao.DeviceDao;
import mood.vault.dao.DiaryDao;
import mood.vault.dao.EntityWriteAdapter;
import dao.ItemDao;
import mood.vault.dao.MoodTagDao;
import mood.vault.dao.MoodTagDaoImpl;
import mood.vault.dao.MultiEntityInsertAdapter;
import dao.SyncCheckpointDao;
import mood.vault.dao.UserDao;
import mood.vault.dao.UserDaoImpl;
import mood.vault.dao.VaultDaoImpl;
import mood.vault.dao.VaultStatements;

import app.database.DatabaseConfig;
import app.database.DatabaseHelper;
import database.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import metadao.VaultItemMetaDao;
import metadao.VaultItemMetaDaoImpl;

import state.ButtonState;

import vault.Migration4To5;

import viewholder.ViewHolder;

/**
 * Each DAO getter uses double-checked locking. The volatile field lets later calls skip the lock,
 * and the synchronized block ensures only one instance is ever stored.
 */
public final class VaultDatabase_Impl extends VaultDatabase {
    private volatile ChatDao _chatDao;
    private volatile DeviceDao _deviceDao;
    private volatile DiaryDao _diaryDao;
    private volatile ItemDao _itemDao;
    private volatile MoodTagDao _moodTagDao;
    private volatile SyncCheckpointDao _syncCheckpointDao;
    private volatile UserDao _userDao;
    private volatile VaultItemMetaDao _vaultItemMetaDao;

    @Override
    public ChatDao chatDao() {
        // Fast path: no lock once the DAO has been published.
        if (this._chatDao != null) {
            return this._chatDao;
        }
        ChatDao dao;
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ChatMessageDaoImpl(this);
            }
            dao = this._chatDao;
        }
        return dao;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM block.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign keys are checked only at commit, so the delete order below cannot fail on
            // references between tables.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `users`");
            _db.execSQL("DELETE FROM `devices`");
            _db.execSQL("DELETE FROM `items`");
            _db.execSQL("DELETE FROM `sync_checkpoints`");
            _db.execSQL("DELETE FROM `vault_item_meta`");
            _db.execSQL("DELETE FROM `chat_sessions`");
            _db.execSQL("DELETE FROM `chat_messages`");
            _db.execSQL("DELETE FROM `diary_entries`");
            _db.execSQL("DELETE FROM `mood_tags`");
            // Without this, endTransaction rolls back and every table keeps its rows.
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Copies the WAL back into the main file so deleted rows are not left in the log. The
            // cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped while an outer transaction is
            // still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap tablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        // Must list the same tables that clearAllTables empties, or changes to a missing table
        // never notify observers.
        return new InvalidationTracker(this, tablesMap, viewTablesMap, "users", "devices", "items", "sync_checkpoints", "vault_item_meta", "chat_sessions", "chat_messages", "diary_entries", "mood_tags");
    }

    @Override
    public DatabaseHelper createOpenHelper(DatabaseConfiguration config) {
        ButtonState obj = new ButtonState(config, new ComponentHolder(13, this));
        Context context = config.context;
        // Same name as DATABASE_NAME. Changing one without the other opens a different file.
        DatabaseConfig configurationBuilder = new DatabaseConfig(context, "vault_database", obj);
        return config.sqliteOpenHelperFactory.create(configurationBuilder);
    }

    @Override
    public DeviceDao deviceDao() {
        if (this._deviceDao != null) {
            return this._deviceDao;
        }
        DeviceDao dao;
        synchronized (this) {
            if (this._deviceDao == null) {
                ViewHolder obj = new ViewHolder();
                obj.inAppMessage = this;
                obj.inboxMessageAdapter = new MultiEntityInsertAdapter(this, 3);
                // These adapters are constructed but not kept by the DAO.
                new EntityWriteAdapter(this, 0);
                new EntityWriteAdapter(this, 1);
                new VaultStatements(this, 0);
                // Only obj is published. It is fully set up before it becomes visible to other
                // threads.
                this._deviceDao = obj;
            }
            dao = this._deviceDao;
        }
        return dao;
    }

    @Override
    public DiaryDao diaryDao() {
        if (this._diaryDao != null) {
            return this._diaryDao;
        }
        DiaryDao dao;
        synchronized (this) {
            if (this._diaryDao == null) {
                this._diaryDao = new VaultDaoImpl(this);
            }
            dao = this._diaryDao;
        }
        return dao;
    }

    @Override
    public List<Migration4To5> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
        // Empty: this database declares no auto migrations.
        return new ArrayList<>();
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required.
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, meaning none needs a type converter.
        HashMap map = new HashMap();
        map.put(UserDao.class, Collections.emptyList());
        map.put(DeviceDao.class, Collections.emptyList());
        map.put(ItemDao.class, Collections.emptyList());
        map.put(SyncCheckpointDao.class, Collections.emptyList());
        map.put(VaultItemMetaDao.class, Collections.emptyList());
        map.put(ChatDao.class, Collections.emptyList());
        map.put(DiaryDao.class, Collections.emptyList());
        map.put(MoodTagDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public ItemDao itemDao() {
        if (this._itemDao != null) {
            return this._itemDao;
        }
        ItemDao dao;
        synchronized (this) {
            if (this._itemDao == null) {
                com.bumptech.glide.load.data.l_2 itemDaoImpl = new com.bumptech.glide.load.data.l_2(20);
                new MultiEntityInsertAdapter(this, 6, false);
                new EntityWriteAdapter(this, 5, false);
                new EntityWriteAdapter(this, 6, false);
                new VaultStatements(this, 2);
                new VaultStatements(this, 3);
                // As in deviceDao, the adapters and statements built above are not kept.
                this._itemDao = itemDaoImpl;
            }
            dao = this._itemDao;
        }
        return dao;
    }

    @Override
    public MoodTagDao moodTagDao() {
        if (this._moodTagDao != null) {
            return this._moodTagDao;
        }
        MoodTagDao dao;
        synchronized (this) {
            if (this._moodTagDao == null) {
                this._moodTagDao = new MoodTagDaoImpl(this);
            }
            dao = this._moodTagDao;
        }
        return dao;
    }

    @Override
    public SyncCheckpointDao syncCheckpointDao() {
        if (this._syncCheckpointDao != null) {
            return this._syncCheckpointDao;
        }
        SyncCheckpointDao dao;
        synchronized (this) {
            if (this._syncCheckpointDao == null) {
                com.bumptech.glide.c_2 syncCheckpointDaoImpl = new com.bumptech.glide.c_2(21);
                new MultiEntityInsertAdapter(this, 9, false);
                new EntityWriteAdapter(this, 10, false);
                new EntityWriteAdapter(this, 11, false);
                // Only this object is stored. The adapters above are dropped.
                this._syncCheckpointDao = syncCheckpointDaoImpl;
            }
            dao = this._syncCheckpointDao;
        }
        return dao;
    }

    @Override
    public UserDao userDao() {
        if (this._userDao != null) {
            return this._userDao;
        }
        UserDao dao;
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDaoImpl(this);
            }
            dao = this._userDao;
        }
        return dao;
    }

    @Override
    public VaultItemMetaDao vaultItemMetaDao() {
        if (this._vaultItemMetaDao != null) {
            return this._vaultItemMetaDao;
        }
        VaultItemMetaDao dao;
        synchronized (this) {
            if (this._vaultItemMetaDao == null) {
                this._vaultItemMetaDao = new VaultItemMetaDaoImpl(this);
            }
            dao = this._vaultItemMetaDao;
        }
        return dao;
    }
}
