/*
 * Resume point for the achievement worker's suspending backend call: it keeps the resumed value
 * and the saved locals, then re-enters doBackendWork with itself as the continuation.
 */
package workers;

import app.zenvirex.android.worker.AddAchievementWork;

import app.zenvirex.core.ClientCore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddAchievementWorkContinuation extends ContinuationImpl {
    public Object result;
    public ClientCore clientCore;
    public final AddAchievementWork worker;
    public int suspendState;

    public AddAchievementWorkContinuation(AddAchievementWork work, Continuation continuation) {
        super(continuation);
        this.worker = work;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the coroutine convention, the sign bit tells the re-entered method to reuse this
        // object rather than wrap a new one.
        this.suspendState |= Integer.MIN_VALUE;
        return worker.doBackendWork(null, this);
    }
}
