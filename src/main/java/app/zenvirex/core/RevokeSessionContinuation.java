/*
 * Resume record for NodeBridge.regenerateRecovery with a sessionId slot: t saves the value in
 * result, sets the sign bit of state and re-enters it with nulls, zeros and this.
 */
package app.zenvirex.core;

public final class RevokeSessionContinuation extends ic.c_2 {
    public String sessionId;
    public final NodeBridge api;
    public NodeBridge owner;
    public int state;
    public Object result;

    public RevokeSessionContinuation(NodeBridge api, gc.d_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return api.regenerateRecovery(null, null, null, 0, 0, 0, null, this);
    }
}
