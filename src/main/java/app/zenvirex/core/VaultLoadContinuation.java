/*
 * Resumption frame for a suspending NodeBridge.onlineBackupRegenerate call. invokeSuspend keeps
 * the delivered result, sets the sign bit of state and calls onlineBackupRegenerate again with
 * null arguments and this frame as continuation. It returns that result.
 */
package app.zenvirex.core;

import continuation.Continuation;
import coroutinebase.ContinuationBase;

public final class VaultLoadContinuation extends ContinuationBase {
    public final NodeBridge target;
    public Object result;
    public NodeBridge owner;
    public String name;
    public int state;

    public VaultLoadContinuation(NodeBridge nodeBridge, Continuation continuation) {
        super(continuation);
        this.target = nodeBridge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.state |= Integer.MIN_VALUE;
        return this.target.onlineBackupRegenerate(null, null, this);
    }
}
