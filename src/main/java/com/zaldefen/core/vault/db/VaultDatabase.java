package com.zaldefen.core.vault.db;

import androidx.room.RoomDatabase;

import mood.vault.dao.ChatDao;
import dao.DeviceDao;
import mood.vault.dao.DiaryDao;
import dao.ItemDao;
import mood.vault.dao.MoodTagDao;
import dao.SyncCheckpointDao;
import mood.vault.dao.UserDao;

import metadao.VaultItemMetaDao;

import vault.Migration4To5;
import app.vault.VaultDatabaseFactory;

public abstract class VaultDatabase extends RoomDatabase {
    public static final int $stable = 0;
    /**
     * Must match the file name that VaultDatabase_Impl.createOpenHelper passes as a literal.
     */
    private static final String DATABASE_NAME = "vault_database";

    public static final VaultDatabaseFactory Companion = new VaultDatabaseFactory();

    /**
     * Volatile, so once one thread stores the instance, other threads see it without locking.
     */
    public static volatile VaultDatabase INSTANCE = null;

    public static final Migration4To5 MIGRATION_4_5 = new Migration4To5();

    private static final String TAG = "VaultDatabase";

    /**
     * Volatile, so a replaced hash is seen at once by every thread.
     */
    public static volatile byte[] currentMekHash = null;

    public abstract ChatDao chatDao();

    public abstract DeviceDao deviceDao();

    public abstract DiaryDao diaryDao();

    public abstract ItemDao itemDao();

    public abstract MoodTagDao moodTagDao();

    public abstract SyncCheckpointDao syncCheckpointDao();

    public abstract UserDao userDao();

    public abstract VaultItemMetaDao vaultItemMetaDao();
}
