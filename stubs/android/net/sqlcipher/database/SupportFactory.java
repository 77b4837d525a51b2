// Stand-in for net.zetetic:android-database-sqlcipher's net.sqlcipher.database.SupportFactory (the constructor and the
// SupportSQLiteOpenHelper.Factory member the app uses). SQLCipher is native-only (Android ABIs), so it cannot run on the
// JVM host. This factory hands on to androidx.sqlite's FrameworkSQLiteOpenHelperFactory: NO ENCRYPTION, the passphrase
// is kept but not applied, and the hook is never called.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;
    private final SQLiteDatabaseHook hook;
    /**
     * Only stored: when it is true, SQLCipher zeroes the passphrase array after opening, while
     * this stub never touches the array.
     */
    private final boolean clearPassphrase;

    public SupportFactory(byte[] passphrase, SQLiteDatabaseHook hook, boolean clearPassphrase) {
        this.passphrase = passphrase;
        this.hook = hook;
        this.clearPassphrase = clearPassphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
