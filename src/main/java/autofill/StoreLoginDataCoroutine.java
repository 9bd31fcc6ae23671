/*
 * Coroutine body that saves one ClientCore through the service's core store and completes with
 * Unit. a rebuilds it for a new continuation, ignoring the scope argument, and j runs that copy
 * with Unit. t performs the save once, with no suspension.
 */
package autofill;

import app.zenvirex.android.autofill.OreoAutofillService;

import continuation.SuspendLambda;

import app.zenvirex.core.ClientCore;

import coroutines.Continuation;

import functions.SuspendLambdaInvoker;

import intrinsics.SuspendState;

import results.ResultChecks;

import scope.CoroutineScopeWrapper;

import kotlin.Unit;

public final class StoreLoginDataCoroutine extends SuspendLambda implements SuspendLambdaInvoker {

    public final OreoAutofillService service;

    public final ClientCore loginData;

    public StoreLoginDataCoroutine(OreoAutofillService service, ClientCore core,
                            Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.loginData = core;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new StoreLoginDataCoroutine(this.service, this.loginData, continuation);
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // j returns Unit whatever t returns, so a caller learns of a failed save only through an
        // exception from save propagating out of t.
        StoreLoginDataCoroutine coroutine = (StoreLoginDataCoroutine) a((CoroutineScopeWrapper) p1, (Continuation) p2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);

        service.getCoreStore().save(loginData);
        return Unit.INSTANCE;
    }
}
