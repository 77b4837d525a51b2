/*
 * Abstraction over an open SQL database connection. It covers transactions, compiled statements,
 * raw and bound queries with optional cancellation, and checks on the connection's state, and it
 * is closed through Closeable.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SqlStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(String sql);

    Cursor query(SqlQuery sqlQuery);

    Cursor query(SqlQuery sqlQuery, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();
}
