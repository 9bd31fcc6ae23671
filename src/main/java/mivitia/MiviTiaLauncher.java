/*
 * Opens MiviTiaActivity in a new task and clears the existing task, unless MiviTiaActivity.running
 * shows that it is already open.
 */
package mivitia;

import android.content.Context;
import android.content.Intent;

import app.zenvirex.android.activities.mivitia.MiviTiaActivity;

public final class MiviTiaLauncher {
    public static void launch(Context context) {
        if (MiviTiaActivity.running) {
            return;
        }
        Intent intent = new Intent(context, MiviTiaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
