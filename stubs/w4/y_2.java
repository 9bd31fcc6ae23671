// Stands for androidx.fragment.app.Fragment (R8-renamed): A/J/L/N/y = onCreate/onResume/onStart/onViewCreated/onActivityResult.
package w4;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public class y_2 extends Fragment {
    /** Fragment.mCalled, set by the J/L bodies; the real flag is set by the super call below. */
    public boolean t0;

    public y_2() {
    }

    public y_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void A(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        A(savedInstanceState);
    }

    public void J() {
        this.t0 = true;
    }

    @Override
    public void onResume() {
        // super.onResume runs before J whatever J does, so an override of J that skips its super
        // call goes unnoticed here, whereas an androidx Fragment onResume override without
        // super.onResume throws SuperNotCalledException; onStart and L work the same way.
        super.onResume();
        J();
    }

    public void L() {
        this.t0 = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        L();
    }

    public void N(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        N(view, savedInstanceState);
    }

    public void y(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        y(requestCode, resultCode, data);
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

    public final boolean u() {
        return isDetached();
    }

    public final void R(int requestCode, String[] permissions) {
        requestPermissions(permissions, requestCode);
    }

    public final b0_2 j() {
        // The app's activities all extend w4.b0_2 (through their aliases).
        return (b0_2) getActivity();
    }

    public final Context l() {
        return getContext();
    }

    /** Fragment.mView, read as a field by Kotlin callers (v0_3). */
    public final View getV0_3() {
        return getView();
    }

    public final FragmentActivity S() {
        return requireActivity();
    }

    public final Context U() {
        return requireContext();
    }

    public final void X(Bundle args) {
        setArguments(args);
    }
}
