/*
 * Resume record for NodeBridge.getLastKnownServerTime, also carrying a sessionId: t saves the
 * value in result, sets the sign bit of state and re-enters that method with this.
 */
package app.zenvirex.core;

public final class FetchSessionsContinuation extends ic.c_2 {
    public String sessionId;
    public final NodeBridge api;
    public NodeBridge owner;
    public int state;
    public Object result;

    public FetchSessionsContinuation(NodeBridge api, gc.d_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return api.getLastKnownServerTime(this);
    }
}
