// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
// (datatransport is not on the classpath): readCursor = tryWithCursor.
package eventstore;

import android.database.Cursor;

import encoding.DataFormat;

public final class EventDatabase {
    public static final DataFormat DEFAULT_FORMAT = null;

    public static Object readCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
