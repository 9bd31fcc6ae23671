/*
 * Reports how long an autofill request ran before the system cancelled it, then cancels the
 * coroutine scope the request's work runs in. Each instance carries one request's start time and
 * scope, and onCancel reads both.
 */
package autofill;

import android.os.CancellationSignal;
import android.os.SystemClock;

import timber.log.Timber;

import results.ResultChecks;

import scope.CoroutineScopeWrapper;

import update.CancellationResults;

/**
 * Logs how long the autofill request ran and cancels its scope
 * when the system cancels the request.
 */
public final class AutofillCancelListener implements CancellationSignal.OnCancelListener {

    /**
     * Must come from SystemClock.elapsedRealtime, since onCancel subtracts it from that clock's
     * current value.
     */
    public final long startTime;
    public final CoroutineScopeWrapper scope;

    public AutofillCancelListener(long startTime, CoroutineScopeWrapper coroutineScopeWrapper) {
        this.startTime = startTime;
        this.scope = coroutineScopeWrapper;
    }

    @Override
    public final void onCancel() {
        final long startTime = this.startTime;
        final CoroutineScopeWrapper scope = this.scope;
        // Elapsed milliseconds; a request started at 1000 and cancelled at 1450 logs "450ms".
        final long l = SystemClock.elapsedRealtime() - startTime;
        if (Timber.treeCount() > 0) {
            Timber.Forest.d((Throwable) null, "Autofill request cancelled after " + l + "ms");
        }
        // Passes the scope and a cancellation tagged "cancellationSignal" to ResultChecks.cancel.
        ResultChecks.cancel(scope, CancellationResults.createCancellation("cancellationSignal", null));
    }
}
