// Stands for androidx.core.content.ContextCompat (R8-renamed): getSystemService.
package app.compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
