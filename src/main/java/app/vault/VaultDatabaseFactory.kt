/*
 * Keeps one Room database encrypted by SQLCipher under the key manager's current key and rebuilds
 * it when the key changes. getInstance compares a SHA-256 digest of the key with the digest stored
 * for the cached instance, once without and once inside a lock on the object. On a mismatch it
 * closes the old database, builds a new one and probes it. If the probe fails with a wrong-key or
 * not-a-database error, it archives the files and builds again.
 */
package app.vault

import android.content.Context
import android.util.Log
import androidx.room.Room
import app.auth.KeyManager
import com.zaldefen.core.vault.db.VaultDatabase
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import java.io.File
import java.security.MessageDigest

object VaultDatabaseFactory {
    /**
     * Volatile so that the unlocked fast-path read sees the instance written inside the lock.
     */
    @Volatile
    private var INSTANCE: VaultDatabase? = null

    /**
     * Holds the digest of the key the cached instance was opened with; a null value never matches,
     * so the first call always builds.
     */
    @Volatile
    private var currentMekHash: ByteArray? = null

    /**
     * 获取或构建 SQLCipher 数据库实例。
     * @param context 应用上下文。
     * @param keyManager 用来获取 MEK 的 KeyManager 实例。
     */
    fun getInstance(context: Context, keyManager: KeyManager): VaultDatabase {
        val mek = keyManager.currentMek
            ?: throw IllegalStateException("数据库处于锁定状态！必须先解锁才能访问。")

        // 使用 SHA-256 摘要表示 MEK 的当前身份。
        val mekHash = MessageDigest.getInstance("SHA-256").digest(mek)

        val existingDb = INSTANCE
        if (existingDb != null && currentMekHash?.contentEquals(mekHash) == true) {
            return existingDb
        }

        synchronized(this) {
            val existingDbInSync = INSTANCE
            // Rechecked because another thread may have built the database for this key while this
            // one waited for the lock.
            if (existingDbInSync != null && currentMekHash?.contentEquals(mekHash) == true) {
                return existingDbInSync
            }

            // 旧连接在使用新 MEK 前关闭。
            INSTANCE?.close()
            INSTANCE = null

            // 1. 加载 SQLCipher 底层 C++ 引擎
            SQLiteDatabase.loadLibs(context)

            val applicationContext = context.applicationContext
            val database = buildDatabase(applicationContext, mek)
            // Opening the writable database and reading sqlite_master makes a key mismatch fail
            // here, inside this call, rather than on later use.
            val openedDatabase = runCatching {
                database.openHelper.writableDatabase
                    .query("select count(*) from sqlite_master")
                    .close()
                database
            }.getOrElse { throwable ->
                if (!throwable.isIncompatibleEncryptedDatabaseError()) {
                    database.close()
                    throw throwable
                }

                // 当前解锁密钥无法读取数据库时，将不可读文件及同名 WAL/SHM/journal 归档后重建。
                Log.w("VaultDatabase", "Encrypted database is unreadable. Archiving and recreating it.", throwable)
                database.close()
                archiveInvalidDatabaseFiles(applicationContext)

                val recreatedDatabase = buildDatabase(applicationContext, mek)
                recreatedDatabase.openHelper.writableDatabase
                    .query("select count(*) from sqlite_master")
                    .close()
                recreatedDatabase
            }

            // 记 MEK 身份，下次调用判断是否需要重建
            INSTANCE = openedDatabase
            currentMekHash = mekHash
            return openedDatabase
        }
    }

    fun buildDatabase(context: Context, mek: ByteArray): VaultDatabase {
        // Passes the raw key bytes as the passphrase with no hook; false leaves the key array
        // uncleared after opening.
        val factory = SupportFactory(mek, null, false)
        return Room.databaseBuilder(
            context,
            VaultDatabase::class.java,
            "vault_database"
        ).openHelperFactory(factory)
            .addMigrations(VaultDatabase.MIGRATION_4_5)
            .build()
    }

    fun archiveInvalidDatabaseFiles(context: Context) {
        val databaseFile = context.getDatabasePath("vault_database")
        // With a time of 1700000000000 ms, vault_database becomes
        // vault_database.invalid-1700000000000, and each sidecar file gets the same suffix.
        val archiveSuffix = ".invalid-${System.currentTimeMillis()}"
        val sidecarFiles = listOf(
            databaseFile,
            File("${databaseFile.path}-wal"),
            File("${databaseFile.path}-shm"),
            File("${databaseFile.path}-journal")
        )

        sidecarFiles.forEach { file ->
            if (file.exists()) {
                val archived = file.renameTo(File(file.parentFile, file.name + archiveSuffix))
                if (!archived) {
                    Log.w("VaultDatabase", "Failed to archive unreadable database file: ${file.absolutePath}")
                }
            }
        }
    }

    // Walks the cause chain looking for SQLCipher's "wrong key / not a database" messages.
    private fun Throwable.isIncompatibleEncryptedDatabaseError(): Boolean {
        var current: Throwable? = this
        while (current != null) {
            // A null message counts as empty, so that link is skipped and the walk continues to
            // its cause.
            val message = current.message ?: ""
            if (message.contains("file is not a database", ignoreCase = true) ||
                message.contains("file is encrypted", ignoreCase = true) ||
                message.contains("not a database", ignoreCase = true)
            ) {
                return true
            }
            current = current.cause
        }
        return false
    }

}
