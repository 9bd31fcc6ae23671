/*
 * Resume record for NodeBridge.register with a token slot: t saves the value in result, sets the
 * sign bit of state and re-enters register with six nulls and this.
 */
package app.zenvirex.core;

public final class UpdateSessionContinuation extends ic.c_2 {
    public String token;
    public final NodeBridge api;
    public NodeBridge owner;
    public int state;
    public Object result;

    public UpdateSessionContinuation(NodeBridge api, gc.d_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return api.register(null, null, null, null, null, null, this);
    }
}
