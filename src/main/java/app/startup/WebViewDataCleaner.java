/*
 * Coroutine body that recursively deletes the app_webview directory from Context.getDir through
 * ServiceHub.deleteRecursively; StartupCoroutine starts it. a makes a copy bound to a new
 * completion, and j runs that copy's t with Unit and returns Unit.
 */
package app.startup;

import android.content.Context;

import gc.d_2;

import ic.h_2;

import nc.e_2;

import platformservices.ServiceHub;

public final class WebViewDataCleaner extends h_2 implements e_2 {

    public final Context context;

    public WebViewDataCleaner(Context context, d_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        return new WebViewDataCleaner(this.context, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        WebViewDataCleaner wrapper = (WebViewDataCleaner) a(scope, (d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        wrapper.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        Object suspendedState = hc.a_2.COROUTINE_SUSPENDED;
        d0.h_2.w1(result);
        // Unlike CacheClearer there is no try/catch here, so a failure from the delete leaves t by
        // an exception.
        ServiceHub.deleteRecursively(this.context.getDir("app_webview", 0));
        return kotlin.Unit.INSTANCE;
    }
}
