// Stands for androidx.core.splashscreen.SplashScreen.Impl (R8-renamed): a = install, b = setKeepOnScreenCondition.
package f4;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

public class d_2 {
    public final Activity activity;
    public SplashScreen splashScreen;

    public d_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        // The real SplashScreen picks its own Impl or Impl31 by SDK level.
        this.splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void b(SplashScreen.KeepOnScreenCondition condition) {
        this.splashScreen.setKeepOnScreenCondition(condition);
    }
}
