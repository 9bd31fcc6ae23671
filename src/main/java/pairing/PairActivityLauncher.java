/*
 * Starts PairActivity with extras for one of two uses: a fresh onboarding, or a PIN login request
 * carrying a channel id and sas.
 */
package pairing;

import android.content.Context;
import android.content.Intent;

import app.zenvirex.android.activities.pair.PairActivity;

public final class PairActivityLauncher {

    public static void startOnboarding(Context context) {
        d5.a_2.m("context", context);
        Intent intent = new Intent(context, (Class<?>) PairActivity.class);
        intent.putExtra("onboarding", true);
        intent.putExtra("clearSessions", true);
        // NEW_TASK together with CLEAR_TASK starts the activity as the root of a fresh task and
        // clears any activities already in that task. NEW_TASK also lets a non-activity context
        // start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context) { startOnboarding(context); }

    /** Opens the PIN screen for a claimed login request (channel id and its sas). */
    public static void start(Context context, String channelId, String sas) {
        d5.a_2.m("context", context);
        Intent intent = new Intent(context, (Class<?>) PairActivity.class);
        // PairActivity reads these keys back when it picks its first screen, and a channelId extra
        // there leads to the PIN fragment.
        intent.putExtra("channelId", channelId);
        intent.putExtra("sas", sas);
        context.startActivity(intent);
    }
}
