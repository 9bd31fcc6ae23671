// Stands for an R8 API outline of android.content.Context.getApplicationContext().
package util;

import android.content.Context;

public final class ContextUtils {
    public static Context applicationContextOf(Context context) {
        return context.getApplicationContext();
    }

    private ContextUtils() {
    }
}
