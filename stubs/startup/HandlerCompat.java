// Stands for androidx.core.os.HandlerCompat (R8-renamed): createAsync.
package startup;

public final class HandlerCompat {
    private HandlerCompat() {
    }

    public static android.os.Handler createAsync(android.os.Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
