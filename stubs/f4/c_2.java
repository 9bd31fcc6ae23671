// Stands for androidx.core.splashscreen.SplashScreen.Impl31 (R8-renamed); the real SplashScreen selects it on API 31+.
package f4;

import android.app.Activity;

public class c_2 extends d_2 {
    public c_2(Activity activity) {
        super(activity);
    }
}
