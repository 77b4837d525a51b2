/*
 * Implements the vault database as Room requires. It builds the SQLite open helper, creates or
 * checks the nine tables of schema version 5, and hands out DAO objects. Each DAO accessor uses
 * double-checked locking on a volatile field: the first caller builds the DAO under the instance
 * lock, and later callers read the field without locking. When the file opens, OpenHelperDelegate
 * either creates every table or checks the stored layout against the expected TableInfo for each
 * one. onOpen then records the connection and starts change tracking before user callbacks run.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.zaldefen.core.vault.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import mood.vault.dao.ChatDao;
import mood.vault.dao.ChatMessageDaoImpl;
import dao.DeviceDao;
import mood.vault.dao.DeviceDaoImpl;
import mood.vault.dao.DiaryDao;
import mood.vault.dao.EntityWriteAdapter;
import dao.ItemDao;
import mood.vault.dao.ItemDaoImpl;
import mood.vault.dao.MoodTagDao;
import mood.vault.dao.MoodTagDaoImpl;
import mood.vault.dao.MultiEntityInsertAdapter;
import dao.SyncCheckpointDao;
import mood.vault.dao.SyncCheckpointDaoImpl;
import mood.vault.dao.UserDao;
import mood.vault.dao.UserDaoImpl;
import mood.vault.dao.VaultDaoImpl;
import mood.vault.dao.VaultStatements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import meta.VaultItemMetaDao;
import metadao.VaultItemMetaDaoImpl;

public final class VaultDatabase_Impl extends VaultDatabase {
    /**
     * DAO fields start null and are filled lazily. They are volatile so the unlocked first read in
     * each accessor sees a fully built object. Each field belongs to this database instance, so
     * two database objects never share a DAO.
     */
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
        // Fast path. Nothing in this class resets the field to null, so once it is set no lock is
        // needed.
        if (this._chatDao != null) {
            return this._chatDao;
        }
        ChatDao dao;
        // The instance is locked and the field checked again. Two threads that both passed the
        // null check therefore build only one ChatMessageDaoImpl.
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ChatMessageDaoImpl(this);
            }
            // The field is read into a local while still holding the lock, so the method returns
            // exactly the object published here.
            dao = this._chatDao;
        }
        return dao;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        // Deleting every table and running VACUUM can take a long time on a large vault.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // All nine deletes share one transaction. If any of them throws, none of the deletions
            // is kept.
            beginTransaction();
            // Foreign-key checks are postponed until commit, so the order of the deletes cannot
            // break a constraint partway through. The tables created below declare no foreign
            // keys.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Tables are emptied in the same order as the entity list in the Database annotation.
            // Because checks are deferred, the order does not change the outcome.
            _db.execSQL("DELETE FROM `users`");
            _db.execSQL("DELETE FROM `devices`");
            _db.execSQL("DELETE FROM `items`");
            _db.execSQL("DELETE FROM `sync_checkpoints`");
            _db.execSQL("DELETE FROM `vault_item_meta`");
            _db.execSQL("DELETE FROM `chat_sessions`");
            _db.execSQL("DELETE FROM `chat_messages`");
            _db.execSQL("DELETE FROM `diary_entries`");
            _db.execSQL("DELETE FROM `mood_tags`");
            // Without this mark, endTransaction rolls back and every table keeps its rows.
            setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws; it commits only if setTransactionSuccessful was
            // reached.
            endTransaction();
            // A full checkpoint moves the write-ahead log into the main file before compaction.
            // The returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection. That happens, for example, when
            // clearAllTables is called from within runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table is shadowed, and no view reaches a table. The tracker
        // therefore watches only the nine names passed below.
        HashMap tablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        // Room tracks changes only for the table names given here. They must equal the names used
        // in the CREATE TABLE statements, or observers on a table would not match it.
        return new InvalidationTracker(this, tablesMap, viewTablesMap, "users", "devices", "items", "sync_checkpoints", "vault_item_meta", "chat_sessions", "chat_messages", "diary_entries", "mood_tags");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // This string is the schema identity hash. RoomOpenHelper compares it with the one
        // createAllTables stores in room_master_table, and a mismatch makes opening fail. It must
        // change whenever the table definitions change.
        RoomOpenHelper obj = new RoomOpenHelper(config, new OpenHelperDelegate(), "55f46458b14486acdcd6b2780b40543d");
        Context context = config.context;
        // vault_database matches DATABASE_NAME in VaultDatabase. The two false flags ask for the
        // normal database directory rather than the no-backup one, and disallow data loss during
        // recovery.
        SupportSQLiteOpenHelper.Configuration configurationBuilder = new SupportSQLiteOpenHelper.Configuration(context, "vault_database", obj, false, false);
        // The factory supplied through the builder decides which SQLite implementation actually
        // opens the file.
        return config.sqliteOpenHelperFactory.create(configurationBuilder);
    }

    @Override
    public DeviceDao deviceDao() {
        if (this._deviceDao != null) {
            return this._deviceDao;
        }
        DeviceDao dao;
        // Same double-checked pattern as chatDao, except that this DAO is built with a no-argument
        // constructor and its fields are then set by hand.
        synchronized (this) {
            if (this._deviceDao == null) {
                DeviceDaoImpl obj = new DeviceDaoImpl();
                // Both fields are set before the volatile write below publishes the DAO, so no
                // thread can see it without its database or insert adapter.
                obj.database = this;
                obj.insertAdapter = new MultiEntityInsertAdapter(this, 3);
                // These adapters are constructed but not kept by the DAO.
                new EntityWriteAdapter(this, 0);
                new EntityWriteAdapter(this, 1);
                new VaultStatements(this, 0);
                // Assigned last, so the volatile write publishes an object whose fields are
                // already complete.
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
                // Diary access is served by VaultDaoImpl, bound to this database through its
                // constructor.
                this._diaryDao = new VaultDaoImpl(this);
            }
            dao = this._diaryDao;
        }
        return dao;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The list is empty, so Room generates no automatic schema steps. Upgrades depend on
        // migrations registered with the builder, such as MIGRATION_4_5.
        return new ArrayList<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are required, so the builder needs no spec instances.
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters it needs. Every list is empty, so Room
        // asks the builder for no converter instances for any of the eight DAOs.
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
                // Built with a no-argument constructor inside the lock. Only this object is stored
                // in the volatile field and returned.
                ItemDaoImpl itemDaoImpl = new ItemDaoImpl();
                new MultiEntityInsertAdapter(this, 6, false);
                new EntityWriteAdapter(this, 5, false);
                new EntityWriteAdapter(this, 6, false);
                new VaultStatements(this, 2);
                new VaultStatements(this, 3);
                // Assigned while still holding the lock. A caller that was waiting on the lock
                // then finds the field set on its recheck and skips construction.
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
                // MoodTagDaoImpl receives this database through its constructor; the lazy pattern
                // is the same as in the other accessors.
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
                // Created with a no-argument constructor. Only this object is published through
                // the field.
                SyncCheckpointDaoImpl syncCheckpointDaoImpl = new SyncCheckpointDaoImpl();
                new MultiEntityInsertAdapter(this, 9, false);
                new EntityWriteAdapter(this, 10, false);
                new EntityWriteAdapter(this, 11, false);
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
                // UserDaoImpl serves the users table, which holds the key material columns. It is
                // bound to this database instance.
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
                // Like every DAO here, this one is created per database object, not once per
                // process.
                this._vaultItemMetaDao = new VaultItemMetaDaoImpl(this);
            }
            dao = this._vaultItemMetaDao;
        }
        return dao;
    }

    /**
     * Schema of version 5: creates, drops and checks the nine tables, and hands the opened
     * database to Room and its callbacks.
     */
    private final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        OpenHelperDelegate() {
            // Must equal version 5 in the Database annotation; it is the schema version this
            // delegate creates and checks.
            super(5);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // IF NOT EXISTS turns each CREATE into a no-op when the table is already there, so
            // running it again does not fail. users is keyed by user_id alone, so each user has
            // exactly one row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL,`kdf_params_json` TEXT NOT NULL,`kdf_params_recovery_json` TEXT NOT NULL,`mek_ciphertext` BLOB NOT NULL,`mek_nonce` BLOB NOT NULL,`mek_aad` BLOB NOT NULL,`mek_ciphertext_recovery` BLOB NOT NULL,`created_at_ms` INTEGER NOT NULL,`updated_at_ms` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
            // Devices are keyed by the pair (user_id, device_id). The same device id can appear
            // under several users, but only once for a given user.
            db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`device_id` TEXT NOT NULL,`user_id` TEXT NOT NULL,`pubkey_x25519` BLOB NOT NULL,`pubkey_ed25519` BLOB NOT NULL,`key_alias_x25519` TEXT,`key_alias_ed25519` TEXT,`display_name` TEXT,`status` TEXT NOT NULL,`created_at_ms` INTEGER NOT NULL,`last_seen_at_ms` INTEGER, PRIMARY KEY(`user_id`, `device_id`))");
            // The validator below expects exactly this index name, column list and column order.
            // Changing it here alone makes validation fail.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_devices_user_id_status` ON `devices` (`user_id`, `status`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_devices_last_seen_at_ms` ON `devices` (`last_seen_at_ms`)");
            // items is keyed by (user_id, item_id). The ciphertext, nonce and aad blobs are all
            // NOT NULL, so an insert without any of them is rejected.
            db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`item_id` TEXT NOT NULL,`user_id` TEXT NOT NULL,`ciphertext` BLOB NOT NULL,`nonce` BLOB NOT NULL,`aad` BLOB NOT NULL,`alg_version` INTEGER NOT NULL,`item_version` INTEGER NOT NULL,`updated_at_ms` INTEGER NOT NULL,`deleted` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `item_id`))");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_items_user_id_item_version` ON `items` (`user_id`, `item_version`)");
            // user_id alone is the key, so each user has one checkpoint row. A second write for
            // the same user has to replace or update that row; a plain insert fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS `sync_checkpoints` (`user_id` TEXT NOT NULL,`token` TEXT NOT NULL,`last_updated_at_ms` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
            // The columns declared without NOT NULL here must also be marked nullable in
            // onValidateSchema, or the two layouts differ.
            db.execSQL("CREATE TABLE IF NOT EXISTS `vault_item_meta` (`item_id` TEXT NOT NULL,`user_id` TEXT NOT NULL,`kind` TEXT NOT NULL,`title` TEXT NOT NULL,`folder_id` TEXT,`folder_name` TEXT,`collection_ids` TEXT,`favorite` INTEGER NOT NULL,`totp_seed` TEXT,`created_at_ms` INTEGER NOT NULL,`updated_at_ms` INTEGER NOT NULL,`last_used_at_ms` INTEGER,`url` TEXT,`username` TEXT,`contact_name` TEXT,`contact_email` TEXT,`contact_phone` TEXT,`deleted` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `item_id`))");
            // The chat tables use camelCase column names, unlike the snake_case used elsewhere.
            // Validation compares names exactly, so a rename needs a migration.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_sessions` (`session_id` TEXT NOT NULL,`topic` TEXT,`title` TEXT NOT NULL,`preview` TEXT NOT NULL,`updatedAtMs` INTEGER NOT NULL, PRIMARY KEY(`session_id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`messageId` TEXT NOT NULL,`sessionId` TEXT NOT NULL,`content` TEXT NOT NULL,`isUser` INTEGER NOT NULL,`createdAtMs` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
            // diary_entries gets three single-column indexes in the following statements, and the
            // validator lists the same three.
            db.execSQL("CREATE TABLE IF NOT EXISTS `diary_entries` (`diary_id` TEXT NOT NULL,`title` TEXT NOT NULL,`type` TEXT NOT NULL,`date` TEXT NOT NULL,`mood_tag` TEXT NOT NULL,`intensity` INTEGER NOT NULL,`content` TEXT NOT NULL,`ai_summary` TEXT,`trigger_event` TEXT,`session_id` TEXT,`created_at` INTEGER NOT NULL,`updated_at` INTEGER NOT NULL, PRIMARY KEY(`diary_id`))");
            db.execSQL("CREATE INDEX IF NOT EXISTS `idx_plain_diaries_type` ON `diary_entries` (`type`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `idx_plain_diaries_date` ON `diary_entries` (`date`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `idx_plain_diaries_session_id` ON `diary_entries` (`session_id`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `mood_tags` (`id` TEXT NOT NULL,`name` TEXT NOT NULL,`color_hex` TEXT NOT NULL,`icon_key` TEXT NOT NULL,`sort_order` INTEGER NOT NULL,`enabled` INTEGER NOT NULL,`is_builtin` INTEGER NOT NULL,`created_at` INTEGER NOT NULL,`updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Room's own bookkeeping table, holding the identity hash written in the next
            // statement.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps a single row for that id even when it runs again. The hash
            // must stay equal to the one passed in createOpenHelper.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55f46458b14486acdcd6b2780b40543d')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Drops the nine entity tables but not room_master_table. On a destructive migration
            // Room calls this before creating the tables again.
            db.execSQL("DROP TABLE IF EXISTS `users`");
            db.execSQL("DROP TABLE IF EXISTS `devices`");
            db.execSQL("DROP TABLE IF EXISTS `items`");
            db.execSQL("DROP TABLE IF EXISTS `sync_checkpoints`");
            db.execSQL("DROP TABLE IF EXISTS `vault_item_meta`");
            db.execSQL("DROP TABLE IF EXISTS `chat_sessions`");
            db.execSQL("DROP TABLE IF EXISTS `chat_messages`");
            db.execSQL("DROP TABLE IF EXISTS `diary_entries`");
            db.execSQL("DROP TABLE IF EXISTS `mood_tags`");
            // Callbacks run after the drops, so at that moment the entity tables are gone. If no
            // callbacks were registered the list is null and the loop is skipped.
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
                for (RoomDatabase.Callback _callback : _callbacks) {
                    _callback.onDestructiveMigration(db);
                }
            }
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // For each table in turn, this builds the expected columns, foreign keys and indexes
            // and compares them with what the file contains. The first table that differs ends the
            // check with a message showing both layouts. The map capacity, here 9, equals the
            // column count.
            final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(9);
            // Arguments are name, SQL type, not-null flag, position in the primary key (0 when the
            // column is not part of it), default value (none) and where the definition came from.
            _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsers.put("kdf_params_json", new TableInfo.Column("kdf_params_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsers.put("kdf_params_recovery_json", new TableInfo.Column("kdf_params_recovery_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsers.put("mek_ciphertext", new TableInfo.Column("mek_ciphertext", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsers.put("mek_nonce", new TableInfo.Column("mek_nonce", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsers.put("mek_aad", new TableInfo.Column("mek_aad", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsers.put("mek_ciphertext_recovery", new TableInfo.Column("mek_ciphertext_recovery", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsers.put("created_at_ms", new TableInfo.Column("created_at_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUsers.put("updated_at_ms", new TableInfo.Column("updated_at_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // Even empty sets take part in the comparison, so a foreign key added to users in the
            // file would fail validation.
            final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
            final TableInfo _existingUsers = TableInfo.read(db, "users");
            // A false result stops Room from opening the database, and the message shows the
            // expected and found layouts side by side.
            if (!_infoUsers.equals(_existingUsers)) {
                return new RoomOpenHelper.ValidationResult(false, "users(" + "com.zaldefen.core.vault.db.entity.UserEntity).\n Expected:\n" + _infoUsers + "\n Found:\n" + _existingUsers);
            }
            final HashMap<String, TableInfo.Column> _columnsDevices = new HashMap<String, TableInfo.Column>(10);
            // Key positions mirror PRIMARY KEY(user_id, device_id): user_id is 1 and device_id is
            // 2. Swapping them would make every existing file fail validation.
            _columnsDevices.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDevices.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDevices.put("pubkey_x25519", new TableInfo.Column("pubkey_x25519", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDevices.put("pubkey_ed25519", new TableInfo.Column("pubkey_ed25519", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDevices.put("key_alias_x25519", new TableInfo.Column("key_alias_x25519", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDevices.put("key_alias_ed25519", new TableInfo.Column("key_alias_ed25519", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDevices.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDevices.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDevices.put("created_at_ms", new TableInfo.Column("created_at_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDevices.put("last_seen_at_ms", new TableInfo.Column("last_seen_at_ms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysDevices = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesDevices = new HashSet<TableInfo.Index>(2);
            // Each index records its name, whether it is unique (false here), its columns and a
            // sort order per column; ASC matches the CREATE INDEX statement.
            _indicesDevices.add(new TableInfo.Index("index_devices_user_id_status", false, Arrays.asList("user_id", "status"), Arrays.asList("ASC", "ASC")));
            _indicesDevices.add(new TableInfo.Index("index_devices_last_seen_at_ms", false, Arrays.asList("last_seen_at_ms"), Arrays.asList("ASC")));
            final TableInfo _infoDevices = new TableInfo("devices", _columnsDevices, _foreignKeysDevices, _indicesDevices);
            final TableInfo _existingDevices = TableInfo.read(db, "devices");
            if (!_infoDevices.equals(_existingDevices)) {
                return new RoomOpenHelper.ValidationResult(false, "devices(" + "com.zaldefen.core.vault.db.entity.DeviceEntity).\n Expected:\n" + _infoDevices + "\n Found:\n" + _existingDevices);
            }
            final HashMap<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(9);
            // Same two-column key as devices: user_id at position 1, item_id at 2.
            _columnsItems.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put("ciphertext", new TableInfo.Column("ciphertext", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put("nonce", new TableInfo.Column("nonce", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put("aad", new TableInfo.Column("aad", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put("alg_version", new TableInfo.Column("alg_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put("item_version", new TableInfo.Column("item_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put("updated_at_ms", new TableInfo.Column("updated_at_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(1);
            // Expected index on (user_id, item_version). If it is missing in the file, the index
            // sets differ and validation fails.
            _indicesItems.add(new TableInfo.Index("index_items_user_id_item_version", false, Arrays.asList("user_id", "item_version"), Arrays.asList("ASC", "ASC")));
            final TableInfo _infoItems = new TableInfo("items", _columnsItems, _foreignKeysItems, _indicesItems);
            final TableInfo _existingItems = TableInfo.read(db, "items");
            if (!_infoItems.equals(_existingItems)) {
                return new RoomOpenHelper.ValidationResult(false, "items(" + "com.zaldefen.core.vault.db.entity.ItemEntity).\n Expected:\n" + _infoItems + "\n Found:\n" + _existingItems);
            }
            final HashMap<String, TableInfo.Column> _columnsSyncCheckpoints = new HashMap<String, TableInfo.Column>(3);
            // The only key column is user_id at position 1, matching the single-column primary
            // key.
            _columnsSyncCheckpoints.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSyncCheckpoints.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSyncCheckpoints.put("last_updated_at_ms", new TableInfo.Column("last_updated_at_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysSyncCheckpoints = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesSyncCheckpoints = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoSyncCheckpoints = new TableInfo("sync_checkpoints", _columnsSyncCheckpoints, _foreignKeysSyncCheckpoints, _indicesSyncCheckpoints);
            final TableInfo _existingSyncCheckpoints = TableInfo.read(db, "sync_checkpoints");
            if (!_infoSyncCheckpoints.equals(_existingSyncCheckpoints)) {
                return new RoomOpenHelper.ValidationResult(false, "sync_checkpoints(" + "com.zaldefen.core.vault.db.entity.SyncCheckpointEntity).\n Expected:\n" + _infoSyncCheckpoints + "\n Found:\n" + _existingSyncCheckpoints);
            }
            // Capacity 18 matches the 18 columns of vault_item_meta, whose key is again (user_id,
            // item_id).
            final HashMap<String, TableInfo.Column> _columnsVaultItemMeta = new HashMap<String, TableInfo.Column>(18);
            _columnsVaultItemMeta.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("folder_id", new TableInfo.Column("folder_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("collection_ids", new TableInfo.Column("collection_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // totp_seed is nullable, matching the table definition.
            _columnsVaultItemMeta.put("totp_seed", new TableInfo.Column("totp_seed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("created_at_ms", new TableInfo.Column("created_at_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("updated_at_ms", new TableInfo.Column("updated_at_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("last_used_at_ms", new TableInfo.Column("last_used_at_ms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVaultItemMeta.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysVaultItemMeta = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesVaultItemMeta = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoVaultItemMeta = new TableInfo("vault_item_meta", _columnsVaultItemMeta, _foreignKeysVaultItemMeta, _indicesVaultItemMeta);
            final TableInfo _existingVaultItemMeta = TableInfo.read(db, "vault_item_meta");
            if (!_infoVaultItemMeta.equals(_existingVaultItemMeta)) {
                return new RoomOpenHelper.ValidationResult(false, "vault_item_meta(" + "com.zaldefen.core.vault.db.entity.VaultItemMetaEntity).\n Expected:\n" + _infoVaultItemMeta + "\n Found:\n" + _existingVaultItemMeta);
            }
            // chat_sessions has five columns, with session_id as the single key.
            final HashMap<String, TableInfo.Column> _columnsChatSessions = new HashMap<String, TableInfo.Column>(5);
            _columnsChatSessions.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChatSessions.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChatSessions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChatSessions.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChatSessions.put("updatedAtMs", new TableInfo.Column("updatedAtMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysChatSessions = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesChatSessions = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoChatSessions = new TableInfo("chat_sessions", _columnsChatSessions, _foreignKeysChatSessions, _indicesChatSessions);
            final TableInfo _existingChatSessions = TableInfo.read(db, "chat_sessions");
            if (!_infoChatSessions.equals(_existingChatSessions)) {
                return new RoomOpenHelper.ValidationResult(false, "chat_sessions(" + "com.zaldefen.core.vault.db.entity.ChatSessionEntity).\n Expected:\n" + _infoChatSessions + "\n Found:\n" + _existingChatSessions);
            }
            final HashMap<String, TableInfo.Column> _columnsChatMessages = new HashMap<String, TableInfo.Column>(5);
            // The key is messageId. sessionId is not indexed, unlike session_id in diary_entries.
            _columnsChatMessages.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChatMessages.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChatMessages.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChatMessages.put("isUser", new TableInfo.Column("isUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChatMessages.put("createdAtMs", new TableInfo.Column("createdAtMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessages = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesChatMessages = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoChatMessages = new TableInfo("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
            final TableInfo _existingChatMessages = TableInfo.read(db, "chat_messages");
            if (!_infoChatMessages.equals(_existingChatMessages)) {
                return new RoomOpenHelper.ValidationResult(false, "chat_messages(" + "com.zaldefen.core.vault.db.entity.ChatMessageEntity).\n Expected:\n" + _infoChatMessages + "\n Found:\n" + _existingChatMessages);
            }
            // diary_entries has twelve columns. ai_summary, trigger_event and session_id are the
            // three nullable ones.
            final HashMap<String, TableInfo.Column> _columnsDiaryEntries = new HashMap<String, TableInfo.Column>(12);
            _columnsDiaryEntries.put("diary_id", new TableInfo.Column("diary_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("mood_tag", new TableInfo.Column("mood_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("intensity", new TableInfo.Column("intensity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("ai_summary", new TableInfo.Column("ai_summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("trigger_event", new TableInfo.Column("trigger_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsDiaryEntries.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryEntries = new HashSet<TableInfo.ForeignKey>(0);
            // Capacity three for the type, date and session_id indexes created in createAllTables.
            final HashSet<TableInfo.Index> _indicesDiaryEntries = new HashSet<TableInfo.Index>(3);
            _indicesDiaryEntries.add(new TableInfo.Index("idx_plain_diaries_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
            _indicesDiaryEntries.add(new TableInfo.Index("idx_plain_diaries_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
            _indicesDiaryEntries.add(new TableInfo.Index("idx_plain_diaries_session_id", false, Arrays.asList("session_id"), Arrays.asList("ASC")));
            final TableInfo _infoDiaryEntries = new TableInfo("diary_entries", _columnsDiaryEntries, _foreignKeysDiaryEntries, _indicesDiaryEntries);
            final TableInfo _existingDiaryEntries = TableInfo.read(db, "diary_entries");
            if (!_infoDiaryEntries.equals(_existingDiaryEntries)) {
                return new RoomOpenHelper.ValidationResult(false, "diary_entries(" + "com.zaldefen.core.vault.db.entity.DiaryEntity).\n Expected:\n" + _infoDiaryEntries + "\n Found:\n" + _existingDiaryEntries);
            }
            // mood_tags has nine NOT NULL columns, with id as the single key.
            final HashMap<String, TableInfo.Column> _columnsMoodTags = new HashMap<String, TableInfo.Column>(9);
            _columnsMoodTags.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMoodTags.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMoodTags.put("color_hex", new TableInfo.Column("color_hex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMoodTags.put("icon_key", new TableInfo.Column("icon_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMoodTags.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMoodTags.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMoodTags.put("is_builtin", new TableInfo.Column("is_builtin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMoodTags.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMoodTags.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMoodTags = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMoodTags = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMoodTags = new TableInfo("mood_tags", _columnsMoodTags, _foreignKeysMoodTags, _indicesMoodTags);
            final TableInfo _existingMoodTags = TableInfo.read(db, "mood_tags");
            if (!_infoMoodTags.equals(_existingMoodTags)) {
                return new RoomOpenHelper.ValidationResult(false, "mood_tags(" + "com.zaldefen.core.vault.db.entity.MoodTagEntity).\n Expected:\n" + _infoMoodTags + "\n Found:\n" + _existingMoodTags);
            }
            // Reached only when all nine tables match. A valid result carries no message.
            return new RoomOpenHelper.ValidationResult(true, null);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Runs after createAllTables on a new file and passes the connection to each
            // registered callback.
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
                for (RoomDatabase.Callback _callback : _callbacks) {
                    _callback.onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // Stored before change tracking and callbacks start, so any query they issue goes
            // through this connection.
            mDatabase = db;
            // Sets up change tracking for the nine tracked tables on the opened connection.
            internalInitInvalidationTracker(db);
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
                for (RoomDatabase.Callback _callback : _callbacks) {
                    _callback.onOpen(db);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Room-generated triggers for full-text search syncing are dropped before any
            // migration step runs.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }
    }
}
