/*
 * Creates a PairScanFragment whose argument Bundle holds uiType "pair" and the two flags under the
 * keys "onboarding" and "showExternalWarning".
 */
package pairing;

import android.os.Bundle;

public class PairScanFragmentFactory {

    public static PairScanFragment newInstance(boolean onboarding, boolean showExternalLoginWarning) {

        PairScanFragment fragment = new PairScanFragment();

        Bundle builder = new Bundle();
        builder.putString("uiType", "pair");
        builder.putBoolean("onboarding", onboarding);
        builder.putBoolean("showExternalWarning", showExternalLoginWarning);
        fragment.setArguments(builder);
        return fragment;
    }
}
