package update;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Whether the app may show full-screen intents (always below API 34; from 34 on the user can
 * withdraw it). A request screen opened with "fullscreen" came from one only then.
 */
public final class UpdateChecks {
    public static boolean isSupported(Context context) {
        if (Build.VERSION.SDK_INT < 34) {
            return true;
        }
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).canUseFullScreenIntent();
    }

    public static boolean isActive(Context context) {
        return isSupported(context);
    }

    private UpdateChecks() {
    }
}
