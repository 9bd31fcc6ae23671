/*
 * Holds the state of a suspended NodeBridge.callWithFlag call: t stores the resumed value, sets
 * the top bit of label while keeping its other bits, and calls callWithFlag again with itself as
 * the last argument.
 */
package app.zenvirex.core;

public final class CallAWithFlagContinuation extends ic.c_2 {
    public NodeBridge L$0;
    public final NodeBridge bridge;
    public int label;
    public Object result;

    public CallAWithFlagContinuation(NodeBridge bridge, gc.d_2 continuation) {
        super(continuation);
        this.bridge = bridge;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.callWithFlag(null, false, null, this);
    }
}
