package tasks;

import app.zenvirex.android.activities.pair.PairActivity;
import app.zenvirex.core.PairedChannel;

import pairing.PinPairingFragment;
import pairing.PinPairingFragmentFactory;

/**
 * Observer of the pair activity's claimed login request (mode 3). The PIN screen for the channel
 * is pushed onto the back stack as "pairing", so back returns to the fragment it replaced; it is
 * not pushed again while it is shown.
 */
public final class SessionObserver implements androidx.lifecycle.o0_2 {
    public final int mode;
    public final PairActivity activity;

    public SessionObserver(PairActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void a(Object value) {
        PairedChannel pairing = (PairedChannel) value;
        if (pairing == null || this.activity.getCurrentFragment() instanceof PinPairingFragment) {
            return;
        }
        w4.a_2 transaction = new w4.a_2(this.activity.n());
        transaction.c("pairing");
        z.d_2.q0(transaction);
        transaction.k(app.zenvirex.R.id.fragmentPairContainer, PinPairingFragmentFactory.newInstance(pairing.channelId, pairing.sas, true), "pairing");
        transaction.e(false);
    }
}
