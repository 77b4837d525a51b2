// Stand-in for net.zetetic:android-database-sqlcipher's net.sqlcipher.database.SQLiteDatabaseHook, the type of
// SupportFactory's hook parameter (the app passes null). Native-only library, see SQLiteDatabase.java in this folder.
package net.sqlcipher.database;

/**
 * Declares none of SQLCipher's preKey and postKey methods.
 */
public interface SQLiteDatabaseHook {
}
