// Stands for androidx.fragment.app.DialogFragment (R8-renamed): Z = onCreateDialog, Y = dismissInternal, S0 = mTheme,
// A0/Q = mLayoutInflater/performGetLayoutInflater; p/U as on w4.y_2 (getString/requireContext).
package w4;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

public class q_2 extends DialogFragment {
    /** Fragment.mLayoutInflater; left null, so callers take Q, which the real getLayoutInflater caches. */
    public LayoutInflater A0;
    /** DialogFragment.mTheme, kept in step by setStyle. */
    public int S0;

    public Dialog Z(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return Z(savedInstanceState);
    }

    @Override
    public void setStyle(int style, int theme) {
        super.setStyle(style, theme);
        this.S0 = getTheme();
    }

    public final void Y(boolean allowStateLoss, boolean fromOnSaveInstanceState) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final LayoutInflater Q(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    public final String p(int resId) {
        return getString(resId);
    }

    public final Context U() {
        return requireContext();
    }
}
