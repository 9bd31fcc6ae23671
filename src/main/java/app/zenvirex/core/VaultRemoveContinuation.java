/*
 * Resumption frame for a suspending NodeBridge.modifySession call. invokeSuspend keeps the
 * delivered result, sets the sign bit of state and calls modifySession again with null arguments
 * and this frame. It returns that call's result.
 */
package app.zenvirex.core;

import continuation.Continuation;
import coroutinebase.ContinuationBase;

public final class VaultRemoveContinuation extends ContinuationBase {
    public final NodeBridge target;
    public Object result;
    public NodeBridge owner;
    public int state;

    public VaultRemoveContinuation(NodeBridge nodeBridge, Continuation continuation) {
        super(continuation);
        this.target = nodeBridge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.state |= Integer.MIN_VALUE;
        return this.target.modifySession(null, null, this);
    }
}
