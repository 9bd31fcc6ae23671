/*
 * Holds the state of a suspended ClientCore.refresh call, with L$0 as a slot this class never
 * sets; t stores the resumed value, sets label's top bit and calls refresh again with itself.
 */
package app.zenvirex.core;

public final class CallFContinuation extends ic.c_2 {
    public ClientCore L$0;
    public final ClientCore client;
    public int label;
    public Object result;

    public CallFContinuation(ClientCore client, gc.d_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.refresh(this);
    }
}
