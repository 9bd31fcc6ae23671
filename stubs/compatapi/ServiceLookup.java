// Stands for androidx.core.content.ContextCompat (R8-renamed; getSystemService).
package compatapi;

import android.content.Context;

public final class ServiceLookup {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return androidx.core.content.ContextCompat.getSystemService(context, serviceClass);
    }

    private ServiceLookup() {
    }
}
