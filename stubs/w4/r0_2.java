// Stands for androidx.fragment.app.FragmentManager (R8-renamed; wraps the real one): D = findFragmentByTag, J = isLoggingEnabled, R = popBackStack.
package w4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class r0_2 {
    public final FragmentManager real;

    public r0_2(FragmentManager real) {
        this.real = real;
    }

    public static boolean J(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    public final Fragment D(String tag) {
        return real.findFragmentByTag(tag);
    }

    public final void R() {
        real.popBackStack();
    }
}
