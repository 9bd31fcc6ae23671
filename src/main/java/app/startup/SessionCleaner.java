/*
 * Coroutine body that clears the AccountState2 instance for the stored context; StartupCoroutine
 * starts it only when its flagOne is true. a builds a fresh copy bound to the given completion,
 * and j runs that copy's t with Unit and returns Unit.
 */
package app.startup;

import android.content.Context;

import account.AccountState2;

import gc.d_2;

import ic.h_2;

import nc.e_2;

public final class SessionCleaner extends h_2 implements e_2 {

    public final Context context;

    public SessionCleaner(Context context, d_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        return new SessionCleaner(this.context, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        SessionCleaner wrapper = (SessionCleaner) a(scope, (d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        wrapper.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj_) {
        Object suspendMarker = hc.a_2.COROUTINE_SUSPENDED;
        d0.h_2.w1(obj_);
        AccountState2.Companion.getInstance(this.context).clear();
        return kotlin.Unit.INSTANCE;
    }
}
