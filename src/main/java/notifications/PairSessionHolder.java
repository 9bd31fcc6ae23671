package notifications;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.zenvirex.R;

import autofill.AutofillNotifications;

import compat.NotificationBuilder;

import java.util.LinkedHashMap;

/**
 * The app's notification helper: builds notifications on its channels, creates the unlock channel
 * (shared by unlock and user-confirmation requests), and clears the request notification (id 1)
 * once a screen or a reject takes the request over.
 */
public final class PairSessionHolder {
    public static final Companion Companion = new Companion();

    /** Vibration of the request notifications and the login-event channel. */
    public static final long[] VIBRATION_PATTERN = {0, 200, 100, 200};

    /** Login-event groups by sender tag; each holds its notification id and lines. */
    public static final LinkedHashMap groups = new LinkedHashMap();

    /** The next login-event group id; ids run from 100 to 0x7FFD. */
    public static int nextId = 100;

    // Read by callers only to load this class (R8 left the reads of its static fields).
    public static int STABILITY;
    public static int defaultFlags;
    public static int initMarker;

    public final Context context;
    public final NotificationManager notificationManager;
    public final NotificationManager manager;

    public PairSessionHolder(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.manager = this.notificationManager;
    }

    public static final class Companion {
    }

    /** A builder on the given channel with the app icon, dismissed when tapped. */
    public final NotificationBuilder createBuilder(String channelId) {
        NotificationBuilder builder = new NotificationBuilder(this.context, channelId);
        builder.setSmallIcon(R.drawable.ic_zenvirex_icon_60dp);
        builder.setAutoCancel(true);
        return builder;
    }

    public final NotificationBuilder newBuilder(String channelId) {
        return createBuilder(channelId);
    }

    /** Creates (or updates) the high-importance channel of unlock and confirmation requests. */
    public final void createUnlockChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = AutofillNotifications.createUnlockChannel(this.context.getString(R.string.notify_channel_unlock_name));
            channel.setDescription(this.context.getString(R.string.notify_channel_unlock_description));
            AutofillNotifications.enableVibration(channel);
            channel.setVibrationPattern(VIBRATION_PATTERN);
            this.notificationManager.createNotificationChannel(channel);
        }
    }

    /** The unlock channel exists afterwards, so its settings can be read. */
    public final void ensureChannel() {
        createUnlockChannel();
    }

    /** Removes the request notification (id 1). */
    public final void clear() {
        this.notificationManager.cancel(1);
    }

    /** A request screen has taken the request over: its notification goes. */
    public final void start() {
        clear();
    }

    public final void initialize() {
        clear();
    }

    public final void refresh() {
        clear();
    }

    public final void reset() {
        clear();
    }

    /** Asks for the notification permission (API 33 and up) unless it is granted already. */
    public static void requestPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        }
    }

    public static void open(Activity activity) {
        requestPermissions(activity);
    }
}
