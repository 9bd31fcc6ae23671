package delegates;

import android.os.Bundle;

import app.zenvirex.android.activities.wearappstatus.WearAppStatusActivity;
import app.zenvirex.android.databinding.PinPadBinding;

import pairing.PinPairingFragment;

/**
 * Lazy initializers of fragment values, chosen by kind: 11 the "sessionId" argument, 12 the
 * optional "sessionName" argument, 13 the notification helper for the fragment's context, 14 the
 * PIN pad binding of the PIN pairing screen, 16 the wear app status screen's messenger to the watch.
 */
public final class DelegateInitializer extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object owner;

    public DelegateInitializer(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11: {
                String sessionId = ((androidx.fragment.app.Fragment) this.owner).requireArguments().getString("sessionId");
                if (sessionId == null) {
                    throw new IllegalStateException("sessionId argument missing");
                }
                return sessionId;
            }
            case 12: {
                Bundle arguments = ((w4.y_2) this.owner).getArguments();
                return arguments != null ? arguments.getString("sessionName") : null;
            }
            case 13:
                return new notifications.PairSessionHolder(((w4.y_2) this.owner).requireContext());
            case 14:
                return PinPadBinding.bind(((PinPairingFragment) this.owner).getBinding7().layoutPairPinPad);
            case 16:
                return new m7.WearMessenger(((WearAppStatusActivity) this.owner).getApplicationContext());
            default:
                throw new IllegalArgumentException("Unknown initializer kind " + this.kind);
        }
    }
}
