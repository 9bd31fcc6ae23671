/*
 * Coroutine body that deletes the app cache directory through ServiceHub.deleteRecursively;
 * StartupCoroutine starts it. a builds a fresh copy bound to a new completion, and j runs that
 * copy's t with Unit and returns Unit.
 */
package app.startup;

import android.content.Context;

import gc.d_2;

import ic.h_2;

import nc.e_2;

import platformservices.ServiceHub;

import timber.log.Timber;

public final class CacheClearer extends h_2 implements e_2 {

    public final Context context;

    public CacheClearer(Context context, d_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        return new CacheClearer(this.context, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        CacheClearer wrapped_ = (CacheClearer) a(scope, (d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        wrapped_.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        Object cIdentifier = hc.a_2.COROUTINE_SUSPENDED;
        d0.h_2.w1(result);
        Context context = this.context;
        try {
            ServiceHub.deleteRecursively(context.getCacheDir());
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
