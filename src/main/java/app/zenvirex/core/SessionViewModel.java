/*
 * Holder over a ClientCore whose g and h overrides each launch a job in GlobalScope: g starts
 * StartupJob, h starts SyncJob, both given the same repository.
 */
package app.zenvirex.core;

public final class SessionViewModel extends androidx.lifecycle.k0_2 {
    public final ClientCore repository;

    public SessionViewModel(ClientCore repo) {
        this.repository = repo;
    }

    @Override
    public final void g() {
        kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        ed.d_2 dispatcher = yc.e0_2.a;
        // GlobalScope ties the job to no lifecycle, so nothing here cancels a running job when the
        // other override fires.
        p5.a_2.E0(scope, ((zc.d_2) dd.o_2.a_3).V, 0, new StartupJob(this.repository, null), 2);
    }

    @Override
    public final void h() {
        kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
        ed.d_2 dispatcher = yc.e0_2.a;
        p5.a_2.E0(scope, ((zc.d_2) dd.o_2.a_3).V, 0, new SyncJob(this.repository, null), 2);
    }
}
