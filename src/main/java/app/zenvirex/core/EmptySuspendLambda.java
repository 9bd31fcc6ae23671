/*
 * Suspend block of arity two that returns Unit: j builds a fresh instance on the continuation
 * given as its second argument and runs t with Unit, and t hands its input to d0.h_2.w1 first.
 */
package app.zenvirex.core;

import gc.d_2;
import hc.a_2;
import nc.e_2;

public final class EmptySuspendLambda extends ic.h_2 implements e_2 {
    public EmptySuspendLambda(d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final d_2 a(Object obj, d_2 continuation) {
        return new EmptySuspendLambda(continuation);
    }

    @Override
    public final Object t(Object obj) {
        Object suspended = a_2.COROUTINE_SUSPENDED;
        d0.h_2.w1(obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return new EmptySuspendLambda((d_2) obj2).t(kotlin.Unit.INSTANCE);
    }
}
