/*
 * Resume point for the backup regeneration worker: it holds only the resumed value and the state
 * before it re-enters doBackendWork with itself.
 */
package workers;

import app.zenvirex.android.worker.RegenerateCloudBackupWork;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegenerateCloudBackupWorkContinuation extends ContinuationImpl {
    public Object result;
    public final RegenerateCloudBackupWork work;
    public int suspendState;

    public RegenerateCloudBackupWorkContinuation(RegenerateCloudBackupWork work, Continuation continuation) {
        super(continuation);
        this.work = work;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with the sign bit keeps the step in the low bits, so step 2 becomes 0x80000002.
        this.suspendState |= Integer.MIN_VALUE;
        return work.doBackendWork(null, this);
    }
}
