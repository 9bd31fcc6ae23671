/*
 * Builds the PendingIntent that delivers an "unlock_reject" action for one session to PushService.
 */
package app.zenvirex.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.zenvirex.android.PushService;
import checks.ParcelChecks;

public final class UnlockRejectIntents {
    public static PendingIntent createUnlockRejectIntent(Context context, String sessionId) {
        ParcelChecks.checkNotNullParameter("context", context);
        ParcelChecks.checkNotNullParameter("sessionId", sessionId);
        Intent intent = new Intent(context, PushService.class);
        intent.setAction("unlock_reject");
        // The session id travels as the data URI, so "abc" gives sessionId:abc. Because data is
        // part of intent matching, different sessions get separate PendingIntents even though they
        // share request code 0.
        intent.setData(Uri.fromParts("sessionId", sessionId, null));
        return PendingIntent.getService(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT
        );
    }
}
