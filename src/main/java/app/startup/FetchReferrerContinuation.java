/*
 * Suspension state for AppUtils.fetchReferrer: t saves the resumed value, sets the high bit of
 * label and calls fetchReferrer again with null arguments and this object.
 */
package app.startup;

import app.support.AppUtils;

import gc.d_2;

import ic.c_2;

public final class FetchReferrerContinuation extends c_2 {
    public Object result;
    public int label;
    public final AppUtils this$0;

    public FetchReferrerContinuation(AppUtils owner, d_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object t(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchReferrer(null, null, this);
    }
}
