// Stands for androidx.core.app.NotificationCompat.Builder (R8-renamed): its fields written directly (they are package-private in the real class), handed on in build().
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/**
 * Public fields stand for the real builder's hidden state and are pushed through its setters on
 * every build, so a value given to an inherited setter such as setContentIntent or setGroup is
 * overwritten by the field, null or zero when unset; setFlag bits are merged into the built
 * notification afterwards.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    /** Stands for mNotification: the fields callers set on it are copied onto the built notification. */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public String groupKey;
    public long timeoutAfter;
    public int badgeIconType;
    public boolean silent;
    public Integer priority;
    private boolean highPriority;
    private int clearedFlags;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public final NotificationBuilder setTitle(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public final NotificationBuilder setText(CharSequence text) {
        setContentText(text);
        return this;
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** The inlined setFlag: sets or clears a Notification.flags bit (FLAG_HIGH_PRIORITY goes through setFullScreenIntent). */
    public final void setFlag(int mask, boolean value) {
        if (mask == Notification.FLAG_HIGH_PRIORITY) {
            highPriority = value;
        } else if (value) {
            notification.flags |= mask;
            clearedFlags &= ~mask;
        } else {
            notification.flags &= ~mask;
            clearedFlags |= mask;
        }
    }

    @Override
    public NotificationBuilder setSmallIcon(int icon) {
        notification.icon = icon;
        super.setSmallIcon(icon);
        return this;
    }

    @Override
    public Notification build() {
        setContentIntent(contentIntent);
        setFullScreenIntent(fullScreenIntent, highPriority);
        setGroup(groupKey);
        setTimeoutAfter(timeoutAfter);
        setBadgeIconType(badgeIconType);
        setSilent(silent);
        if (priority != null) {
            setPriority(priority);
        }
        if (notification.icon != 0) {
            super.setSmallIcon(notification.icon);
        }
        setWhen(notification.when);
        Notification built = super.build();
        built.flags = (built.flags | notification.flags) & ~clearedFlags;
        built.vibrate = notification.vibrate;
        built.deleteIntent = notification.deleteIntent;
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        return built;
    }
}
