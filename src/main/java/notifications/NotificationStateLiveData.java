/*
 * Publishes a PermissionState while observed. g() registers a receiver for interruption-filter
 * changes and calls refresh(), and h() unregisters that receiver. Each broadcast also calls
 * refresh(), which derives the state from the interruption filter and the unlock channel's bypass
 * flag and passes it to j().
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import autofill.AutofillNotifications;

/**
 * The do-not-disturb state (PermissionState) while observed: read on activation and again on every
 * interruption-filter change.
 */
public final class NotificationStateLiveData extends androidx.lifecycle.k0_2 {
    public final Context context;
    public final NotificationManager notificationManager;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    public NotificationStateLiveData(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void g() {
        super.g();
        // The receiver is registered only on API 26 and above, and h() checks the same bound, so
        // unregisterReceiver is never called for a receiver that was not registered.
        if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(receiver, new IntentFilter(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED));
        }
        // The state is read at once, so it is available without waiting for the first broadcast.
        refresh();
    }

    @Override
    public void h() {
        super.h();
        if (Build.VERSION.SDK_INT >= 26) {
            context.unregisterReceiver(receiver);
        }
    }

    /** The unlock channel, whose do-not-disturb bypass the status reports (ClickForwarder kind 4 reads it). */
    public final String channelId = "channel_unlock";

    /**
     * Passes a state straight to j() without the checks in refresh(); the next refresh() replaces
     * it.
     */
    public final void setStatus(PermissionState status) {
        j(status);
    }

    public final void refresh() {
        if (Build.VERSION.SDK_INT < 26) {
            j(PermissionState.SDK_TOO_LOW);
            return;
        }
        // Interruption filter 2 is INTERRUPTION_FILTER_PRIORITY: do not disturb is on.
        NotificationChannel channel = AutofillNotifications.getUnlockChannel(notificationManager);
        // A filter other than 2, or a missing unlock channel, gives NOT_ENABLED. Filter 2 with a
        // channel gives ENABLED_WITH_BYPASS when canBypassDnd is true, and ENABLED otherwise.
        j(notificationManager.getCurrentInterruptionFilter() != 2 || channel == null ? PermissionState.NOT_ENABLED
                : channel.canBypassDnd() ? PermissionState.ENABLED_WITH_BYPASS : PermissionState.ENABLED);
    }
}
