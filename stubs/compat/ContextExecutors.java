// Stands for androidx.core.content.ContextCompat (R8-renamed): forContext = getMainExecutor.
package compat;

import android.content.Context;
import java.util.concurrent.Executor;
import androidx.core.content.ContextCompat;

public final class ContextExecutors {
    private ContextExecutors() {
    }

    public static Executor forContext(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
