/*
 * Static wrappers over Android notification, vibration, canvas and autofill calls. The four
 * channel factories differ only in id and importance: the unlock, event-login and login channels
 * use importance 4 (IMPORTANCE_HIGH) and the missed-unlock channel uses 2 (IMPORTANCE_LOW). A
 * channel built here takes effect only once it is registered with NotificationManager, which this
 * class does not do.
 */
package autofill;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.VibrationEffect;
import android.service.autofill.FillCallback;

public abstract class AutofillNotifications {
    public static NotificationChannel createUnlockChannel(String notificationText) {
        return new NotificationChannel("channel_unlock", notificationText, 4);
    }

    /**
     * Looks up the same "channel_unlock" id that createUnlockChannel uses; NotificationManager
     * returns null when no channel with that id has been created.
     */
    public static NotificationChannel getUnlockChannel(NotificationManager manager) {
        return manager.getNotificationChannel("channel_unlock");
    }

    public static NotificationChannel createEventLoginChannel(String notificationText) {
        return new NotificationChannel("channel_event_login", notificationText, 4);
    }

    public static NotificationChannel createMissedUnlockChannel(String notificationText) {
        return new NotificationChannel("channel_missed_unlock", notificationText, 2);
    }

    public static NotificationChannel createLoginChannel(String notificationText) {
        return new NotificationChannel("channel_login", notificationText, 4);
    }

    /**
     * Timings alternate off and on durations in milliseconds, starting with off; a repeat index of
     * -1 plays the pattern once without looping.
     */
    public static VibrationEffect createVibrationEffect(long[] timings) {
        return VibrationEffect.createWaveform(timings, -1);
    }

    public static void doNothing() {

    }
    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /**
     * Canvas.clipOutRect exists only from API 26, so callers must run on that level or later.
     */
    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    /**
     * A null response tells the system that this request has nothing to offer.
     */
    public static void completeFill(FillCallback fillCallback) {
        fillCallback.onSuccess(null);
    }
}
