package app.database;

/**
 * Represents a statement that can be executed against a database.
 */
public interface SupportStatement extends StatementBinder {
    /**
     * Executes this SQL statement and returns the ID of the inserted row.
     *
     * @return the row ID of the inserted row.
     */
    long executeInsert();

    /**
     * Executes this SQL statement and returns the number of rows affected.
     *
     * @return the number of rows affected.
     */
    int executeUpdateDelete();
}
