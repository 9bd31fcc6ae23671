/*
 * Resumption frame for a suspending NodeBridge.onlineAuditlogWriteEvents call. invokeSuspend keeps
 * the delivered result, sets the sign bit of state and re-enters onlineAuditlogWriteEvents with
 * null arguments and this frame as continuation. It returns whatever that call gives back.
 */
package app.zenvirex.core;

import continuation.Continuation;
import coroutinebase.ContinuationBase;

public final class VaultPurgeContinuation extends ContinuationBase {
    public final NodeBridge target;
    public Object result;
    public NodeBridge owner;
    public String name;
    public int state;

    public VaultPurgeContinuation(NodeBridge nodeBridge, Continuation continuation) {
        super(continuation);
        this.target = nodeBridge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.state |= Integer.MIN_VALUE;
        return this.target.onlineAuditlogWriteEvents(null, null, this);
    }
}
