/*
 * Declares the Room schema, version 5, over nine entity tables and offers eight abstract DAO
 * accessors, which Room's generated subclass implements. Callers obtain the database through the
 * static getInstance or create methods; both forward to the shared VaultDatabaseFactory with the
 * same context and KeyManager. The class also keeps static state that lives as long as the
 * process: the 4-to-5 migration object, a volatile instance slot and a volatile byte-array hash.
 * Because those fields are volatile, a value written by one thread is seen by others.
 */
package com.zaldefen.core.vault.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.auth.KeyManager;

import com.zaldefen.core.vault.db.entity.ChatMessageEntity;
import com.zaldefen.core.vault.db.entity.ChatSessionEntity;
import com.zaldefen.core.vault.db.entity.DeviceEntity;
import com.zaldefen.core.vault.db.entity.DiaryEntity;
import com.zaldefen.core.vault.db.entity.ItemEntity;
import com.zaldefen.core.vault.db.entity.MoodTagEntity;
import com.zaldefen.core.vault.db.entity.SyncCheckpointEntity;
import com.zaldefen.core.vault.db.entity.UserEntity;
import com.zaldefen.core.vault.db.entity.VaultItemMetaEntity;

import mood.vault.dao.ChatDao;
import dao.DeviceDao;
import mood.vault.dao.DiaryDao;
import dao.ItemDao;
import mood.vault.dao.MoodTagDao;
import dao.SyncCheckpointDao;
import mood.vault.dao.UserDao;

import meta.VaultItemMetaDao;

import vault.Migration4To5;
import app.vault.VaultDatabaseFactory;

/**
 * The version here must match the 5 passed to the open helper's delegate. With exportSchema false,
 * Room writes no schema file during the build.
 */
@Database(entities = {UserEntity.class, DeviceEntity.class, ItemEntity.class, SyncCheckpointEntity.class, VaultItemMetaEntity.class, ChatSessionEntity.class, ChatMessageEntity.class, DiaryEntity.class, MoodTagEntity.class}, version = 5, exportSchema = false)
public abstract class VaultDatabase extends RoomDatabase {
    public static final int $stable = 0;
    private static final String DATABASE_NAME = "vault_database";

    // Shared factory singleton; both static entry points below delegate to it.
    public static final VaultDatabaseFactory Companion = VaultDatabaseFactory.INSTANCE;

    // Starts null and stays null until something assigns it. Being volatile, an assigned instance
    // is visible to other threads without a lock.
    public static volatile VaultDatabase INSTANCE = null;

    // Built once when the class loads. Room can apply it to bring a version-4 file up to version 5
    // once it is registered with the database builder.
    public static final Migration4To5 MIGRATION_4_5 = new Migration4To5();

    private static final String TAG = "VaultDatabase";

    // Volatile only guards the reference. Changing the bytes of the array in place would not be
    // published the way assigning a new array is.
    public static volatile byte[] currentMekHash = null;

    /**
     * The vault database keyed by the KeyManager's current MEK; see VaultDatabaseFactory.getInstance.
     */
    public static VaultDatabase getInstance(Context context, KeyManager keyManager) {
        return Companion.getInstance(context, keyManager);
    }

    // Gives the same result as getInstance because it makes the same factory call, so whatever
    // reuse getInstance does applies here as well.
    public static VaultDatabase create(Context context, KeyManager keyManager) {
        return Companion.getInstance(context, keyManager);
    }

    public abstract ChatDao chatDao();

    public abstract DeviceDao deviceDao();

    public abstract DiaryDao diaryDao();

    public abstract ItemDao itemDao();

    public abstract MoodTagDao moodTagDao();

    public abstract SyncCheckpointDao syncCheckpointDao();

    public abstract UserDao userDao();

    public abstract VaultItemMetaDao vaultItemMetaDao();
}
