/*
 * Holds only the isFirstRun flag, which starts true; no code here clears it.
 */
package app.zenvirex.ui;

import android.app.Application;

import parcel.ParcelChecks;

public final class DevicesViewModel extends androidx.lifecycle.a_2 {
    public boolean isFirstRun = true;

    public DevicesViewModel(Application application) {
        super(application);
        ParcelChecks.checkNotNullParameter("application", application);
    }
}
