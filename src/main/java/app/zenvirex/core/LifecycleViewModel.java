/*
 * Builds on m0_2 and watches the repository's initialSyncTask through a ForwardingObserver around
 * an s0_2 handler built from this model. When g runs and d() returns null, it starts a
 * RefreshBackupCodeCoroutine for this model and repository; h calls j(null) after the superclass
 * step.
 */
package app.zenvirex.core;

import androidx.lifecycle.m0_2;
import q2.s0_2;

public final class LifecycleViewModel extends m0_2 {
    public static final int INITIAL_STATE = 0;
    public final ClientCore repository;

    public LifecycleViewModel(ClientCore client) {
        super();
        this.repository = client;
        SessionLiveData initialSyncTask = client.initialSyncTask;
        s0_2 handler = new s0_2(this, 9);
        l(initialSyncTask, new ForwardingObserver(0, handler));
    }

    @Override
    public final void g() {
        super.g();
        // The coroutine goes into GlobalScope, so it is not cancelled along with this model; it is
        // started only on the d() == null path.
        if (d() == null) {
            kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
            ed.d_2 dispatcher = yc.e0_2.a;
            // launched on the main dispatcher's immediate variant
            p5.a_2.E0(scope, ((zc.d_2) dd.o_2.a_3).V, 0, new RefreshBackupCodeCoroutine(this, this.repository, null), 2);
        }
    }

    @Override
    public final void h() {
        super.h();
        j(null);
    }
}
