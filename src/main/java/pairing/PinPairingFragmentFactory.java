/*
 * Creates PinPairingFragment instances with their arguments already set: channelId, sas and
 * showSteps are stored in a Bundle under keys with the same names.
 */
package pairing;

import android.os.Bundle;

import parcel.ParcelChecks;

public final class PinPairingFragmentFactory {

    public static PinPairingFragment newInstance(String channelId, String sas, boolean showSteps) {
        // Only channelId is null-checked; a null sas is stored as is.
        ParcelChecks.checkNotNullParameter("channelId", channelId);

        PinPairingFragment pinPairingFragment = new PinPairingFragment();

        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("sas", sas);
        bundle.putBoolean("showSteps", showSteps);

        pinPairingFragment.setArguments(bundle);

        return pinPairingFragment;
    }
}
