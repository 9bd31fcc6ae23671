/*
 * Holds the state of a suspended NodeBridge.callWithArgs call, with L$0 and L$1 as slots this
 * class never sets; t stores the resumed value, sets label's top bit and calls callWithArgs again
 * with itself last.
 */
package app.zenvirex.core;

public final class CallCWithArgsContinuation extends ic.c_2 {
    public NodeBridge L$0;
    public String L$1;
    public final NodeBridge bridge;
    public int label;
    public Object result;

    public CallCWithArgsContinuation(NodeBridge bridge, gc.d_2 continuation) {
        super(continuation);
        this.bridge = bridge;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.callWithArgs(null, null, null, this);
    }
}
