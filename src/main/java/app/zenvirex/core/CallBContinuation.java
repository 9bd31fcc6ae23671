/*
 * Holds the state of a suspended FirebaseTokenHelper.refreshToken call: t stores the resumed
 * value, sets the top bit of label while keeping its other bits, and calls refreshToken again with
 * itself.
 */
package app.zenvirex.core;

public final class CallBContinuation extends ic.c_2 {
    public final FirebaseTokenHelper helper;
    public int label;
    public Object result;

    public CallBContinuation(FirebaseTokenHelper helper, gc.d_2 continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.helper.refreshToken(this);
    }
}
