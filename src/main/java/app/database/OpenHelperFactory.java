package app.database;

/**
 * Creates {@link SupportOpenHelper} instances to access databases.
 */
public interface OpenHelperFactory {
    /**
     * Creates an instance of {@link SupportOpenHelper} to be used to access the underlying
     * database.
     *
     * @param configuration The configuration to use while creating the open helper.
     * @return A SupportOpenHelper which can be used to open a database for read and write access.
     */

    SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration);
}
