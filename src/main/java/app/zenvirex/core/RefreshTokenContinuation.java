/*
 * Resume record for NodeBridge.getPersistableState with a token slot: t saves the value in result,
 * sets the sign bit of state and re-enters getPersistableState with this.
 */
package app.zenvirex.core;

public final class RefreshTokenContinuation extends ic.c_2 {
    public String token;
    public final NodeBridge api;
    public NodeBridge owner;
    public int state;
    public Object result;

    public RefreshTokenContinuation(NodeBridge api, gc.d_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return api.getPersistableState(this);
    }
}
