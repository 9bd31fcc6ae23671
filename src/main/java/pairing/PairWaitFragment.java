/*
 * Wait screen shown when PairActivityCallback receives its wait state. L first sets t0 to true.
 * Then, on API 33 and above, it calls R with request code 0 for POST_NOTIFICATIONS whenever the
 * check through v3.e_2.a returns anything but 0.
 */
package pairing;

import android.os.Build;

import delegates.DelegateInitializer;
import notifications.PairSessionHolder;

public final class PairWaitFragment extends w4.y_2 {

    public final dc.m_2 sessionHolder;

    public PairWaitFragment() {
        super(app.zenvirex.R.layout.fragment_pair_wait);
        this.sessionHolder = new dc.m_2(new DelegateInitializer(this, 13));
    }

    @Override
    public final void L() {
        this.t0 = true;
        // Ask for the notification permission on Android 13+ if it is not granted yet
        if (Build.VERSION.SDK_INT >= 33 && (v3.e_2.a(((PairSessionHolder) this.sessionHolder.getValue()).context, "android.permission.POST_NOTIFICATIONS") != 0)) {
            R(0, new String[]{"android.permission.POST_NOTIFICATIONS"});
        }
    }
}
