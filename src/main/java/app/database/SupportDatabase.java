package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

/**
 * An interface mapping the API of <code>SQLiteDatabase</code>.
 */
public interface SupportDatabase extends Closeable {
    /**
     * Compiles the given SQL statement.
     *
     * @param sql The SQL statement to be compiled.
     * @return The compiled SQL statement.
     */
    SupportStatement compileStatement(String sql);

    /**
     * Begins a transaction.
     */
    void beginTransaction();

    /**
     * Begins a non-exclusive transaction.
     */
    void beginTransactionNonExclusive();

    /**
     * Ends a transaction.
     */
    void endTransaction();

    /**
     * Marks the current transaction as successful.
     */
    void setTransactionSuccessful();

    /**
     * Returns true if the current thread has a transaction pending.
     *
     * @return True if the current thread is in a transaction.
     */
    boolean inTransaction();

    /**
     * Runs the specified query and returns a Cursor on the result set.
     *
     * @param query the SQL query.
     */
    Cursor rawQuery(String query);

    /**
     * Runs the given query and returns a Cursor over the result set.
     *
     * @param query a SQL query to be executed. This query can be pre-compiled with arguments.
     * @return a Cursor over the result set.
     */
    Cursor query(SupportQuery query);

    /**
     * Runs the given query and returns a Cursor over the result set.
     *
     * @param query              a SQL query to be executed. This query can be pre-compiled with
     *                           arguments.
     * @param cancellationSignal A signal to cancel the operation in progress, or null if none.
     * @return a Cursor over the result set.
     */
    Cursor queryWithSignal(SupportQuery query, CancellationSignal cancellationSignal);

    /**
     * Executes a single SQL statement that does not return data.
     *
     * @param sql the SQL statement to be executed.
     */
    void execSQL(String sql);

    /**
     * Executes a single SQL statement with the given bind arguments.
     *
     * @param bindArgs the arguments to bind.
     * @param sql      the SQL statement to be executed.
     */
    void execSQLWithArgs(Object[] bindArgs, String sql);

    /**
     * Returns true if the database is currently open.
     *
     * @return True if the database is currently open (has not been closed).
     */
    boolean isOpen();

    /**
     * Getter for the path to the database file.
     *
     * @return The path to the database file.
     */
    String getPath();

    /**
     * Returns true if write-ahead logging is enabled for this database.
     *
     * @return True if write-ahead logging is enabled.
     */
    boolean isWriteAheadLoggingEnabled();

    /**
     * Returns the attached databases.
     *
     * @return Attached DBs details.
     */
    List getAttachedDbs();

}
