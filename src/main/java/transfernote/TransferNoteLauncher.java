/*
 * Starts the transfer-note screen from any context, and loads the onboarding prefs for that screen
 * through the application context.
 */
package transfernote;

import android.content.Context;
import android.content.Intent;

import app.zenvirex.android.activities.transfernote.TransferNoteActivity;

import onboarding.OnboardingPrefs;

public final class TransferNoteLauncher {

    public static void launch(final Context context) {
        d5.a_2.m("context", context);
        Intent i = new Intent(context, TransferNoteActivity.class);
        // NEW_TASK lets a non-activity context start the activity. Together with CLEAR_TASK, it
        // clears any existing task so that this screen becomes the task's root.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    // The body WatchCheckCoroutine runs: the onboarding prefs, loaded from the application context.
    public static OnboardingPrefs loadPairingState(TransferNoteActivity activity) {
        return OnboardingPrefs.Companion.load(activity.getApplicationContext());
    }
}
