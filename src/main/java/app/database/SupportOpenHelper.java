package app.database;

import java.io.Closeable;

/**
 * An interface mapping the API of <code>SQLiteOpenHelper</code>.
 */
public interface SupportOpenHelper extends Closeable {
    /**
     * Return the name of the database being opened.
     *
     * @return The database name.
     */
    String getDatabaseName();

    /**
     * Enables or disables the use of write-ahead logging for the database.
     *
     * @param flag True if write-ahead logging should be enabled, false otherwise
     */
    void setWriteAheadLoggingEnabled(boolean flag);

    /**
     * Create and/or open a database that will be used for reading and writing.
     *
     * @return a read/write database object.
     */
    SupportDatabase getWritableDatabase();

    /**
     * Create and/or open a database for reading.
     *
     * @return a database object.
     */
    SupportDatabase getReadableDatabase();

}
