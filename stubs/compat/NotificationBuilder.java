// Stands for androidx.core.app.NotificationCompat.Builder (R8-renamed): its fields written directly, handed on in build().
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public final class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public String groupKey;
    public long timeoutAfter;
    public int badgeIconType;
    public boolean silent;
    public Integer priority;
    private boolean highPriority;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.notification = mNotification;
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
        } else {
            notification.flags &= ~mask;
        }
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
        return super.build();
    }
}
