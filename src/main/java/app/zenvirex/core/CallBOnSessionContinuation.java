/*
 * Holds the state of a suspended NodeBridge.callOnSession call, with L$0 as a slot this class
 * never sets; t stores the resumed value, sets label's top bit and calls callOnSession again with
 * itself.
 */
package app.zenvirex.core;

public final class CallBOnSessionContinuation extends ic.c_2 {
    public NodeBridge L$0;
    public final NodeBridge bridge;
    public int label;
    public Object result;

    public CallBOnSessionContinuation(NodeBridge bridge, gc.d_2 continuation) {
        super(continuation);
        this.bridge = bridge;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.callOnSession(this);
    }
}
