// Stands for com.google.android.play.core.appupdate.AppUpdateOptions (Play Core; cannot be had, so a plain stand-in). ga.o_2 is its R8-renamed form.
package appupdate;

public class UpdateOptions {
    /** The update type: 1 is IMMEDIATE, 0 FLEXIBLE. */
    public final int appUpdateType;

    public UpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    /** defaultOptions(IMMEDIATE). */
    public static UpdateOptions defaultOptions() {
        return new ga.o_2(1);
    }
}
