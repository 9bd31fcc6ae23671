/*
 * Holds the state of a suspended NodeBridge.start call, with L$0 as a slot this class never sets;
 * t stores the resumed value, sets label's top bit and calls start again with itself.
 */
package app.zenvirex.core;

public final class CallZContinuation extends ic.c_2 {
    public NodeBridge L$0;
    public final NodeBridge bridge;
    public int label;
    public Object result;

    public CallZContinuation(NodeBridge bridge, gc.d_2 continuation) {
        super(continuation);
        this.bridge = bridge;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.start(this);
    }
}
