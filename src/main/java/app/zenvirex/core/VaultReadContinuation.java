/*
 * Resumption frame for a suspending NodeBridge.requestByName call. invokeSuspend records the
 * delivered result, sets the sign bit of state and re-enters requestByName with a null argument
 * and this frame as continuation. It returns whatever that call gives back.
 */
package app.zenvirex.core;

import continuation.Continuation;
import coroutinebase.ContinuationBase;

public final class VaultReadContinuation extends ContinuationBase {
    public final NodeBridge target;
    public Object result;
    public NodeBridge owner;
    public String name;
    public int state;

    public VaultReadContinuation(NodeBridge nodeBridge, Continuation continuation) {
        super(continuation);
        this.target = nodeBridge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.state |= Integer.MIN_VALUE;
        return this.target.requestByName(null, this);
    }
}
