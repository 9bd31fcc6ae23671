/*
 * Resume record for NodeBridge.getLoginRequests: t saves the incoming value in result, sets the
 * sign bit of state and calls getLoginRequests on api with this.
 */
package app.zenvirex.core;

public final class FetchSessionListContinuation extends ic.c_2 {
    public String token;
    public final NodeBridge api;
    public NodeBridge owner;
    public int state;
    public Object result;

    public FetchSessionListContinuation(NodeBridge api, gc.d_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return api.getLoginRequests(this);
    }
}
