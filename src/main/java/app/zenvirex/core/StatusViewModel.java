/*
 * Builds on m0_2 and watches the repository's keySyncTask through a ForwardingObserver around an
 * s0_2 handler built with this model and 8, with no other setup.
 */
package app.zenvirex.core;

import androidx.lifecycle.m0_2;
import q2.s0_2;

public final class StatusViewModel extends m0_2 {
    public static final int INITIAL_STATE = 0;
    public final ClientCore repository;

    public StatusViewModel(ClientCore client) {
        super();
        this.repository = client;
        SessionLiveData keySyncTask = client.keySyncTask;
        s0_2 handler = new s0_2(this, 8);
        l(keySyncTask, new ForwardingObserver(0, handler));
    }
}
