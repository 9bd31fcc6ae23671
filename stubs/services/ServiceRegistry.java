// Stands for androidx.work.WorkManager (R8-renamed): forContext = getInstance.
package services;

public final class ServiceRegistry {
    private ServiceRegistry() {
    }

    public static androidx.work.WorkManager forContext(android.content.Context context) {
        return androidx.work.WorkManager.getInstance(context);
    }
}
