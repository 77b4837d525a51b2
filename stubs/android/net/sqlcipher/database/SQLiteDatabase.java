// Stand-in for net.zetetic:android-database-sqlcipher's net.sqlcipher.database.SQLiteDatabase (only the member the app
// calls). SQLCipher is served on Maven Central but ships native libraries for Android ABIs only, so it cannot load on
// the JVM host (Robolectric). Here loadLibs has no native library to load and the vault database is NOT encrypted:
// SupportFactory hands every open to androidx.sqlite's framework SQLite helper.
package net.sqlcipher.database;

import android.content.Context;

public class SQLiteDatabase {
    /** SQLCipher loads its native engine here; the framework SQLite this stand-in uses needs no loading. */
    public static synchronized void loadLibs(Context context) {
    }
}
