/*
 * A click listener tied to a PairScanFragment. Whatever index it was built with, a tap makes that
 * fragment request camera permission.
 */
package pairing;

import android.view.View;

import parcel.ParcelChecks;

public final class ActionClickListener implements View.OnClickListener {
    public final PairScanFragment fragment;

    public final int index;

    public ActionClickListener(PairScanFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PairScanFragment fragment = this.fragment;
        // Index 0 and every other index run the same steps, so the stored index never changes the
        // outcome. The fragment is null-checked before the request is made.
        switch (index) {
            default: {
                PairScanFragmentFactory companion = PairScanFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);
                fragment.requestCameraPermission();
                return;
            }
            case 0: {
                PairScanFragmentFactory companion = PairScanFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);
                fragment.requestCameraPermission();
                return;
            }
        }
    }
}
