// Stands for androidx.work.impl.WorkManagerImpl (R8-renamed): c = getInstance(Context).
package z5;

import android.content.Context;
import androidx.work.WorkManager;

public final class e0_2 {
    public static WorkManager c(Context context) {
        return WorkManager.getInstance(context);
    }

    private e0_2() {
    }
}
