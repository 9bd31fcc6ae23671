/*
 * Resumption frame for a suspending NodeBridge.sendOnlineUserConfirmationResult call.
 * invokeSuspend keeps the delivered result, sets the sign bit of state and calls that method again
 * with null arguments and this frame. It returns its result.
 */
package app.zenvirex.core;

import continuation.Continuation;
import coroutinebase.ContinuationBase;

public final class VaultMoveContinuation extends ContinuationBase {
    public final NodeBridge target;
    public Object result;
    public NodeBridge owner;
    public int state;

    public VaultMoveContinuation(NodeBridge nodeBridge, Continuation continuation) {
        super(continuation);
        this.target = nodeBridge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.state |= Integer.MIN_VALUE;
        return this.target.sendOnlineUserConfirmationResult(null, null, this);
    }
}
