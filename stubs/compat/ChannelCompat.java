// Stands for androidx.core.app.NotificationManagerCompat's API 26 channel outlines (R8-renamed): the missed-unlock channel, low importance.
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelCompat {
    /** The outline's class-load marker; nothing to prepare. */
    public static void prepareChannel() {
    }

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel("channel_missed_unlock", name, NotificationManager.IMPORTANCE_LOW);
    }

    private ChannelCompat() {
    }
}
