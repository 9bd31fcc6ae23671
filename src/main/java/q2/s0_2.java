package q2;

import app.zenvirex.core.LifecycleViewModel;
import app.zenvirex.core.RefreshBackupCodeCoroutineKt;
import app.zenvirex.core.RefreshSessionListCoroutineKt;
import app.zenvirex.core.RefreshSessionListJobKt;
import app.zenvirex.core.SecondStatusViewModel;
import app.zenvirex.core.SessionLiveData;
import app.zenvirex.core.SessionModel;
import app.zenvirex.core.StatusViewModel;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambda of the core's live data (the kinds 8 to 11 of MultiCaseLambda): each change of the
 * observed source relaunches the refresh of the target, or posts the earliest unlock request.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class s0_2 implements nc.c_2 {
    public final Object target;
    public final int kind;

    public s0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object l(Object value) {
        switch (this.kind) {
            case 8: {
                // Main.immediate runs the job at once when already on the main thread; kind 10
                // uses Main, which always dispatches.
                StatusViewModel viewModel = (StatusViewModel) this.target;
                p5.a_2.E0(kotlinx.coroutines.GlobalScope.INSTANCE, ((zc.d_2) dd.o_2.a_3).V, 0, (Function2) (scope, continuation) ->
                        RefreshSessionListJobKt.RefreshSessionListJob(viewModel.repository, viewModel, (Continuation) continuation), 2);
                break;
            }
            case 9: {
                LifecycleViewModel viewModel = (LifecycleViewModel) this.target;
                p5.a_2.E0(kotlinx.coroutines.GlobalScope.INSTANCE, ((zc.d_2) dd.o_2.a_3).V, 0, (Function2) (scope, continuation) -> {
                    try {
                        return RefreshBackupCodeCoroutineKt.refreshBackupCode(viewModel.repository, viewModel, (Continuation) continuation);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }, 2);
                break;
            }
            case 10: {
                SecondStatusViewModel viewModel = (SecondStatusViewModel) this.target;
                p5.a_2.E0(kotlinx.coroutines.GlobalScope.INSTANCE, dd.o_2.a_3, 0, (Function2) (scope, continuation) -> {
                    try {
                        return RefreshSessionListCoroutineKt.refreshSessionList(viewModel.repository, viewModel, (Continuation) continuation);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }, 2);
                break;
            }
            default: {
                // Sessions without unlockRequestAt are dropped and the earliest of the rest is
                // posted; a null or empty list, or one with no such times, posts null.
                SessionLiveData liveData = (SessionLiveData) this.target;
                SessionModel earliest = null;
                if (value != null) {
                    for (Object item : (List) value) {
                        SessionModel session = (SessionModel) item;
                        Date requested = session.unlockRequestAt;
                        if (requested != null && (earliest == null || requested.compareTo(earliest.unlockRequestAt) < 0)) {
                            earliest = session;
                        }
                    }
                }
                liveData.j(earliest);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
