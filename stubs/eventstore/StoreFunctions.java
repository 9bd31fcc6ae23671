// Stand-in for SQLiteEventStore's cursor-reading lambdas (datatransport is not on the classpath):
// kind 0 reads every row of the cursor into a list of column values.
package eventstore;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class StoreFunctions implements StoreFunction {
    public final int kind;

    public StoreFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<Object[]> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            Object[] row = new Object[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = cursor.getType(i) == Cursor.FIELD_TYPE_BLOB ? cursor.getBlob(i) : cursor.getString(i);
            }
            rows.add(row);
        }
        return rows;
    }
}
