/*
 * Resume record for NodeBridge.createSessionUnlock: t saves the value in result, sets the sign bit
 * of state and re-enters createSessionUnlock with two nulls and this.
 */
package app.zenvirex.core;

public final class UnlockSessionContinuation extends ic.c_2 {
    public final NodeBridge api;
    public NodeBridge owner;
    public Object result;
    public int state;

    public UnlockSessionContinuation(NodeBridge api, gc.d_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return api.createSessionUnlock(null, null, this);
    }
}
