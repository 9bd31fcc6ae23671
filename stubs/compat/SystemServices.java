// Stands for androidx.core.content.ContextCompat (R8-renamed; get = getSystemService).
package compat;

import android.content.Context;

public final class SystemServices {
    public static <T> T get(Context context, Class<T> serviceClass) {
        return androidx.core.content.ContextCompat.getSystemService(context, serviceClass);
    }

    private SystemServices() {
    }
}
