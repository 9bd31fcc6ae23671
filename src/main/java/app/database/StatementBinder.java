package app.database;

import java.io.Closeable;

/**
 * Allows writing the arguments of a Statement into an SQLite program.
 */
public interface StatementBinder extends Closeable {
    /**
     * Bind a NULL value to this statement.
     *
     * @param index The 1-based index to bind the NULL to
     */
    void bindNull(int index);

    /**
     * Binds the given Long to the given SQLite program.
     *
     * @param index The 1-based index to bind the Long to.
     * @param value The value to bind.
     */
    void bindLong(int index, long value);

    /**
     * Binds the given String to the given SQLite program
     *
     * @param index The 1-based index to bind the String to.
     * @param value The value to bind.
     */
    void bindString(int index, String value);

    /**
     * Binds the given Byte Array to the given SQLite program.
     *
     * @param index The 1-based index to bind the byte array to.
     * @param value The value to bind.
     */
    void bindBlob(int index, byte[] value);

}
