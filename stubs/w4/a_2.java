// Stands for androidx.fragment.app.BackStackRecord (R8-renamed; wraps a real FragmentTransaction): c = addToBackStack,
// e = commitInternal, g = doAddOp, j = remove, k = replace.
package w4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {
    public final FragmentTransaction real;

    public a_2(r0_2 fragmentManager) {
        this.real = fragmentManager.real.beginTransaction();
    }

    public final void c(String name) {
        real.addToBackStack(name);
    }

    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? real.commitAllowingStateLoss() : real.commit();
    }

    public final void g(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != 1) {
            // Only OP_ADD (1) goes through here.
            throw new IllegalArgumentException("op " + opcmd);
        }
        real.add(containerViewId, fragment, tag);
    }

    public final void j(Fragment fragment) {
        real.remove(fragment);
    }

    public final void k(int containerViewId, Fragment fragment, String tag) {
        real.replace(containerViewId, fragment, tag);
    }
}
