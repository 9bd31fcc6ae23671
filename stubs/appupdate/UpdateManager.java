// Stands for com.google.android.play.core.appupdate.AppUpdateManager (Play Core; cannot be had, so a plain stand-in: see ga.e_2).
package appupdate;

public interface UpdateManager {
}
