/*
 * Resume point for the audit-log worker: it records the resumed value, flags its state and calls
 * doBackendWork again with itself as the continuation.
 */
package workers;

import app.zenvirex.android.worker.WriteAuditlogWork;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteAuditlogWorkContinuation extends ContinuationImpl {
    public Object result;
    public final WriteAuditlogWork work;
    /**
     * The sign bit is the resume flag, and the low bits keep the step.
     */
    public int suspendState;

    public WriteAuditlogWorkContinuation(WriteAuditlogWork work, Continuation continuation) {
        super(continuation);
        this.work = work;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendState |= Integer.MIN_VALUE;
        return work.doBackendWork(null, this);
    }
}
