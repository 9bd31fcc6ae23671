/*
 * Resume record for NodeBridge.sync: t saves the incoming value in result, sets the sign bit of
 * state and re-enters sync on api with two nulls and this.
 */
package app.zenvirex.core;

public final class SyncSessionContinuation extends ic.c_2 {
    public final NodeBridge api;
    public NodeBridge owner;
    public int state;
    public Object result;

    public SyncSessionContinuation(NodeBridge api, gc.d_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return api.sync(null, null, this);
    }
}
