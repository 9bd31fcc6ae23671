/*
 * Builds intents that open the unlock activity for one session, plus an immutable PendingIntent
 * wrapping such an intent for use outside the activity.
 */
package app.splash;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.zenvirex.android.activities.unlock.UnlockActivity;

import checks.ParcelChecks;

public final class UnlockIntents {
    public static Intent buildIntent(Context context, String sessionId, String uriAction, boolean fromNotification) {
        // The data URI has scheme sessionId, the session ID as scheme-specific part and uriAction
        // as fragment. Intents for different sessions or actions therefore compare as different,
        // even though the PendingIntent request code is always 0.
        return new Intent(context, UnlockActivity.class).setData(Uri.fromParts("sessionId", sessionId, uriAction))
                .putExtra("sessionId", sessionId).putExtra("forceLoudNotification", fromNotification);
    }

    public static PendingIntent createPendingIntent(Context context, String sessionId) {
        ParcelChecks.checkParameter("context", context);
        ParcelChecks.checkParameter("sessionId", sessionId);
        Intent intent = buildIntent(context, sessionId, "content", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
