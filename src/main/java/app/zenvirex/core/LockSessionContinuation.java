/*
 * Resume record for NodeBridge.getLoginVaultSecrets: t saves the value in result, sets the sign
 * bit of state and re-enters that method with null and this.
 */
package app.zenvirex.core;

public final class LockSessionContinuation extends ic.c_2 {
    public final NodeBridge api;
    public NodeBridge owner;
    public int state;
    public Object result;

    public LockSessionContinuation(NodeBridge api, gc.d_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.api.getLoginVaultSecrets(null, this);
    }
}
