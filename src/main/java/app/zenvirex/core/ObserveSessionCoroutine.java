/*
 * Two-argument coroutine body for one observer object: a copies it onto a new continuation, and j
 * runs that copy's t with dc.x_2.a.
 */
package app.zenvirex.core;

import app.zenvirex.android.AuthRepository;

public final class ObserveSessionCoroutine extends ic.h_2 implements nc.e_2 {
    public final AuthRepository repository;
    public final androidx.lifecycle.m0_2 observer;

    public ObserveSessionCoroutine(AuthRepository authRepository, androidx.lifecycle.m0_2 liveData, gc.d_2 continuation) {
        super(2, continuation);
        this.repository = authRepository;
        this.observer = liveData;
    }

    @Override
    public final gc.d_2 a(Object obj, gc.d_2 continuation) {
        return new ObserveSessionCoroutine(this.repository, this.observer, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ObserveSessionCoroutine) a((yc.v_2) obj, (gc.d_2) obj2)).t(dc.x_2.a);
    }

    @Override
    public final Object t(Object obj) {
        Object coroutineSuspended = hc.a_2.COROUTINE_SUSPENDED;
        d0.h_2.w1(obj);
        androidx.lifecycle.l0_2 source = (androidx.lifecycle.l0_2) this.repository.stateHolder.l.e(this.observer);
        // A null from e on repository.stateHolder.l means nothing is found for this observer and
        // the step is skipped; otherwise the returned l0_2 is passed to i on its own a field.
        // Either way dc.x_2.a is returned.
        if (source != null) {
            source.a.i(source);
        }
        return dc.x_2.a;
    }
}
