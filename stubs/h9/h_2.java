// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (R8-renamed): A/N/Z = onCreate/onViewCreated/onCreateDialog,
// R0/S0 = mStyle/mTheme (applied through setStyle after A), Y0 = mDialog, Y = dismissInternal, c0 = dismiss; o/p/q/U as on w4.y_2.
package h9;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class h_2 extends BottomSheetDialogFragment {
    public int R0;
    public int S0;
    /** The dialog onCreateDialog made, as DialogFragment.mDialog holds it. */
    public Dialog Y0;

    public h_2() {
    }

    public h_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void A(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        A(savedInstanceState);
        setStyle(R0, S0);
    }

    public void N(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        N(view, savedInstanceState);
    }

    public Dialog Z(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Y0 = Z(savedInstanceState);
        return Y0;
    }

    /**
     * The stub ignores fromOnSaveInstanceState and calls the public dismiss methods, while the
     * real dismissInternal takes that flag into account.
     */
    public final void Y(boolean allowStateLoss, boolean fromOnSaveInstanceState) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void c0() {
        dismiss();
    }

    public final Resources o() {
        return getResources();
    }

    public final String p(int resId) {
        return getString(resId);
    }

    public LifecycleOwner q() {
        return getViewLifecycleOwner();
    }

    public final Context U() {
        return requireContext();
    }
}
