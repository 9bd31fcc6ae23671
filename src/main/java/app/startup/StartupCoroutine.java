/*
 * Startup coroutine that fans out tasks that do not depend on each other: t hands
 * DeviceSetupCoroutine, CacheClearer, AwaitResultCoroutine and WebViewDataCleaner, plus
 * SessionCleaner when flagOne is true, to p5.a_2.E0 on the received scope, then returns Unit
 * without waiting on any of them. a makes a copy bound to a new completion and stores the scope
 * value in it; j calls a, then t.
 */
package app.startup;

import android.content.Context;

import ed.c_2;

import gc.d_2;

import ic.h_2;

import nc.e_2;

import app.coroutines.v_2;

public final class StartupCoroutine extends h_2 implements e_2 {

    public Object scope;
    public final boolean flagOne;
    public final Context context;
    public final boolean flagTwo;
    public final dc.f_2 deferredHolder;

    public StartupCoroutine(boolean flagOne, Context context, boolean flagTwo, dc.f_2 deferredHolder, d_2 completion) {
        super(2, completion);
        this.flagOne = flagOne;
        this.context = context;
        this.flagTwo = flagTwo;
        this.deferredHolder = deferredHolder;
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        StartupCoroutine wrapped_ = new StartupCoroutine(this.flagOne, this.context, this.flagTwo, this.deferredHolder, completion);
        // t casts this field to v_2, so t must run on an instance produced by a; the constructor
        // alone leaves the field null.
        wrapped_.scope = value;
        return wrapped_;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        StartupCoroutine wrapped_ = (StartupCoroutine) a(scope, (d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        wrapped_.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        Object cIdentifier = hc.a_2.COROUTINE_SUSPENDED;
        d0.h_2.w1(result);
        v_2 c2 = (v_2) this.scope;
        c_2 eu_3 = yc.e0_2.b;
        Context context = this.context;
        boolean flagOne = this.flagOne;
        p5.a_2.E0(c2, eu_3, 0, new DeviceSetupCoroutine(context, flagOne, this.flagTwo, null), 2);
        p5.a_2.E0(c2, eu_3, 0, new CacheClearer(context, null), 2);
        p5.a_2.E0(c2, null, 0, new AwaitResultCoroutine(this.deferredHolder, null), 3);
        p5.a_2.E0(c2, eu_3, 0, new WebViewDataCleaner(context, null), 2);
        // flagOne is also passed to DeviceSetupCoroutine, so one value controls both that task and
        // whether the session is cleared.
        if (flagOne) {
            p5.a_2.E0(c2, eu_3, 0, new SessionCleaner(context, null), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
