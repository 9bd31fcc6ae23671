/*
 * Resume point for the online sync worker: it records the resumed value, flags the state as
 * resumed and re-enters doBackendWork with itself.
 */
package workers;

import app.zenvirex.android.worker.OnlineSyncWork;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnlineSyncWorkContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object result;
    public final OnlineSyncWork syncWork;
    public int suspendState;

    public OnlineSyncWorkContinuation(OnlineSyncWork work, Continuation continuation) {
        super(continuation);
        this.syncWork = work;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with the sign bit leaves the low bits intact, so a step of 1 becomes 0x80000001 and
        // the step number survives the flag.
        this.suspendState |= Integer.MIN_VALUE;
        return syncWork.doBackendWork(null, this);
    }
}
