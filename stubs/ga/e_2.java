// Stands for the Play Core AppUpdateManager implementation (R8-renamed: a = the update service, b = the context). Play Core cannot be had: its service has no Play Store connection, so every update-info request fails with API_NOT_AVAILABLE (-9), i.e. no update is ever reported.
package ga;

import android.content.Context;

public class e_2 implements appupdate.UpdateManager {
    public final app.update.l_2 a;
    public final Context b;

    public e_2(app.update.l_2 service, Context context) {
        this.a = service;
        this.b = context;
    }
}
