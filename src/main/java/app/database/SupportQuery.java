package app.database;

import g5.u_2;

/**
 * A simple query interface to provide a SQL Query ({@link #getSql()}) with the statement
 * bindings ({@link #bindTo(u_2)}).
 */
public interface SupportQuery {
    /**
     * Returns the SQL query string to be used by {@link SupportDatabase#query(SupportQuery)}.
     *
     * @return Returns the SQL query to bind.
     */
    String getSql();

    /**
     * Callback to bind the query arguments to the compiled statement.
     *
     * @param statement The compiled statement.
     */
    void bindTo(u_2 statement);
}
