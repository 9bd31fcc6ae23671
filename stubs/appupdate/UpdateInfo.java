// Stands for com.google.android.play.core.appupdate.AppUpdateInfo (Play Core; cannot be had, so a plain stand-in). ga.a_2 is its R8-renamed form.
package appupdate;

import android.app.PendingIntent;

public class UpdateInfo {
    /** The update availability (1 none, 2 available, 3 in progress), as Play Core numbers it. */
    public final int availability;
    /** Set once the update flow was started with this info. */
    public boolean updateDialogShown;
    private final PendingIntent immediateIntent;

    public UpdateInfo(int availability, PendingIntent immediateIntent) {
        this.availability = availability;
        this.immediateIntent = immediateIntent;
    }

    /** The intent that starts the update flow for these options; null when the type is not allowed. */
    public PendingIntent getPendingIntent(UpdateOptions options) {
        return options.appUpdateType == 1 ? immediateIntent : null;
    }
}
