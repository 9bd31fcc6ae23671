/*
 * Resume point for the backend service worker: it stores the resumed value in first and passes
 * itself, with the worker it was built for, back to the static runBackendWork.
 */
package workers;

import app.zenvirex.android.worker.BackendServiceWorker;

import app.zenvirex.core.ClientCore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackendServiceWorkerContinuation extends ContinuationImpl {
    public Object first;
    /**
     * Neither this field nor worker is written in this class; on resume only first and
     * suspendState change.
     */
    public ClientCore second;
    public BackendServiceWorker worker;
    public final BackendServiceWorker backendWorker;
    public int suspendState;

    public BackendServiceWorkerContinuation(BackendServiceWorker outerThis, Continuation continuation) {
        super(continuation);
        this.backendWorker = outerThis;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.first = result;
        this.suspendState |= Integer.MIN_VALUE;
        return BackendServiceWorker.runBackendWork(backendWorker, this);
    }
}
