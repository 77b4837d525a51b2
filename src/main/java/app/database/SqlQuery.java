/*
 * Carries SQL text with its argument count and binds its arguments.
 */
package app.database;

public interface SqlQuery {
    String getSql();

    void bindTo(SqlBinder sqlBinder);

    int getArgCount();
}
