/*
 * Coroutine body that returns whatever the service's core store loads. a creates a copy bound to
 * the given scope and continuation, and j runs that copy with Unit. t calls getCoreStore().load()
 * once and returns its value as the coroutine's result, while enabled and key are only carried
 * into copies.
 */
package autofill;

import app.zenvirex.android.autofill.OreoAutofillService;

import continuation.SuspendLambda;

import coroutines.Continuation;

import functions.SuspendLambdaInvoker;

import intrinsics.SuspendState;

import results.ResultChecks;

import scope.CoroutineScopeWrapper;

import kotlin.Unit;

public final class ReadStatusCoroutine extends SuspendLambda implements SuspendLambdaInvoker {
    
    /**
     * Assigned by a; t casts it to CoroutineScopeWrapper but reads nothing from it.
     */
    public Object scope;

    public final boolean enabled;

    public final String key;

    public final OreoAutofillService service;


    public ReadStatusCoroutine(boolean b, String string, Continuation continuation, OreoAutofillService service) {
        super(2, continuation);
        enabled = b;
        key = string;
        this.service = service;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        boolean z = this.enabled;
        String str = this.key;
        OreoAutofillService service = this.service;
        ReadStatusCoroutine coroutine = new ReadStatusCoroutine(z, str, continuation, service);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ReadStatusCoroutine) a((CoroutineScopeWrapper) p1, (Continuation) p2)).t(Unit.INSTANCE);
    }

    @Override
    public final Object t(Object obj) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        final CoroutineScopeWrapper scope = (CoroutineScopeWrapper) this.scope;
        // Any exception from load propagates out of t and j to the caller.
        return this.service.getCoreStore().load();
    }
}
