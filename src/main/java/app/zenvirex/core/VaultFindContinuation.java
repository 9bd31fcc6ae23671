/*
 * Resumption frame for a suspending NodeBridge.onlineBackupLogin call. invokeSuspend stores the
 * delivered result, sets the sign bit of state and re-enters onlineBackupLogin with null arguments
 * and this frame. It returns whatever that call gives back.
 */
package app.zenvirex.core;

import continuation.Continuation;
import coroutinebase.ContinuationBase;

public final class VaultFindContinuation extends ContinuationBase {
    public final NodeBridge target;
    public Object result;
    public NodeBridge owner;
    public String name;
    public int state;

    public VaultFindContinuation(NodeBridge nodeBridge, Continuation continuation) {
        super(continuation);
        this.target = nodeBridge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.state |= Integer.MIN_VALUE;
        return this.target.onlineBackupLogin(null, null, null, this);
    }
}
