package pairing;

import app.zenvirex.android.activities.pair.PairActivity;

/**
 * Keeps the pair activity given at construction. The field is final and never reassigned.
 */
public final class PairActivityHolder {

    public final PairActivity activity;

    public PairActivityHolder(PairActivity pairActivity) {
        this.activity = pairActivity;
    }
}
