/*
 * Resume record for the static ClientCore.start, carrying sessionId and token: t saves the value
 * in result, sets the sign bit of state and calls start with repository, two nulls and this.
 */
package app.zenvirex.core;

public final class RefreshSessionContinuation extends ic.c_2 {
    public String sessionId;
    public String token;
    public final ClientCore repository;
    public ClientCore owner;
    public int state;
    public Object result;

    public RefreshSessionContinuation(ClientCore clientCore, gc.d_2 continuation) {
        super(continuation);
        this.repository = clientCore;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ClientCore.start(this.repository, null, null, this);
    }
}
