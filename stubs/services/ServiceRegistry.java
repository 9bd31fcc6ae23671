// Stands for androidx.work.WorkManager.getInstance (R8-renamed).
package services;

import android.content.Context;

import androidx.work.WorkManager;

public final class ServiceRegistry {
    private ServiceRegistry() {
    }

    public static WorkManager forContext(Context context) {
        return WorkManager.getInstance(context);
    }
}
