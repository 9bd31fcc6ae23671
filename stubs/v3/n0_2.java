// Stands for androidx.core.app.NotificationManagerCompat (R8-renamed; wraps the real one): a = areNotificationsEnabled.
package v3;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class n0_2 {
    public final NotificationManagerCompat real;

    public n0_2(Context context) {
        this.real = NotificationManagerCompat.from(context);
    }

    public final boolean a() {
        return real.areNotificationsEnabled();
    }
}
