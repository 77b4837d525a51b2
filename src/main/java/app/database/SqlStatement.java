/*
 * A compiled, bindable statement that runs either as an insert or as an update or delete.
 */
package app.database;

public interface SqlStatement extends SqlBinder {
    long executeInsert();

    int executeUpdateDelete();
}
