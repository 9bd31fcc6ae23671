/*
 * Builds on m0_2 and calls k(null) before it begins watching the repository's keySyncTask through
 * a ForwardingObserver around an s0_2 handler built with this model and 10.
 */
package app.zenvirex.core;

import androidx.lifecycle.m0_2;
import q2.s0_2;

public final class SecondStatusViewModel extends m0_2 {
    public static final int INITIAL_STATE = 0;
    public final ClientCore repository;

    public SecondStatusViewModel(ClientCore client) {
        super();
        this.repository = client;
        k(null);
        SessionLiveData keySyncTask = client.keySyncTask;
        s0_2 handler = new s0_2(this, 10);
        l(keySyncTask, new ForwardingObserver(0, handler));
    }
}
