/*
 * Holds the state of a suspended static PushService.start call for one service, with L$0 and L$1
 * as slots this class never sets; t stores the resumed value, sets label's top bit and calls start
 * again with itself last.
 */
package app.zenvirex.core;

import app.zenvirex.android.PushService;

public final class PushServiceStartContinuation extends ic.c_2 {
    public final PushService service;
    public int label;
    public PushService L$0;
    public String L$1;
    public Object result;

    public PushServiceStartContinuation(PushService service, gc.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PushService.start(this.service, null, this);
    }
}
