/*
 * Suspension state for ServiceHub.startServices: t saves the resumed value, sets the high bit of
 * label and calls startServices again with owner, null, false, false and this object. The context
 * and flag fields are not set here.
 */
package app.startup;

import android.content.Context;

import gc.d_2;

import ic.c_2;

import platformservices.ServiceHub;

public final class StartupContinuation extends c_2 {
    public Context context;
    public boolean flag;
    public Object result;
    public int label;
    public final ServiceHub owner;

    public StartupContinuation(ServiceHub owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ServiceHub.startServices(this.owner, null, false, false, this);
    }
}
