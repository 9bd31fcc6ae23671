/*
 * Immutable bundle of the settings an OpenHelperFactory receives when it creates a
 * SupportOpenHelper: the Android context, the database name, a j9.e_2 migrations object and two
 * flags. Every field is public and final and is assigned once by the constructor.
 */
package app.database;

import android.content.Context;

/**
 * A configuration class for a SupportDatabase.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final j9.e_2 migrations;
    public final boolean multiInstanceInvalidation;
    public final boolean allowMainThreadQueries;

    public DatabaseConfiguration(Context context, String name, j9.e_2 migrations, boolean multiInstanceInvalidation, boolean allowMainThreadQueries) {
        d5.a_2.m("context", context);
        this.context = context;
        this.name = name;
        this.migrations = migrations;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
