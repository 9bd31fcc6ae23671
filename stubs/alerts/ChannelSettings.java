// Stands for androidx.core.app.NotificationChannelCompat's API 26 setter outlines (R8-renamed): a silent channel, no sound and no vibration.
package alerts;

import android.app.NotificationChannel;

public final class ChannelSettings {
    public static void applyChannelOptions(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void applyChannelFlags(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    private ChannelSettings() {
    }
}
