/*
 * Holds the state of a suspended ClientCore.reload call, with L$0 as a slot this class never sets;
 * t stores the resumed value, sets label's top bit and calls reload again with itself.
 */
package app.zenvirex.core;

public final class CallKContinuation extends ic.c_2 {
    public ClientCore L$0;
    public final ClientCore client;
    public int label;
    public Object result;

    public CallKContinuation(ClientCore client, gc.d_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.reload(this);
    }
}
