/*
 * Supplies a writable DatabaseConnection and toggles write-ahead logging, and it can be closed.
 */
package app.database;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {
    DatabaseConnection getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
