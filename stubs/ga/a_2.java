// Stands for com.google.android.play.core.appupdate.AppUpdateInfo (R8-renamed: a = updateAvailability, a(options) = getPendingIntent).
package ga;

import android.app.PendingIntent;

public class a_2 extends appupdate.UpdateInfo {
    public final int a;

    public a_2(int availability, PendingIntent immediateIntent) {
        super(availability, immediateIntent);
        this.a = availability;
    }

    public PendingIntent a(o_2 options) {
        return getPendingIntent(options);
    }
}
