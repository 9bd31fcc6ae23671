/*
 * Live value fed from one ClientCore: the constructor picks a source and a ForwardingObserver by
 * kind, and h adds one extra step for kind 1.
 */
package app.zenvirex.core;

import q2.s0_2;

public final class SessionLiveData extends androidx.lifecycle.m0_2 {
    public final int kind;

    /**
     * kind 1 follows stateFlow through a lambda. kind 2 and every other kind map statusFlow, each
     * with its own mapping, and hold the mapped value.
     */
    public SessionLiveData(ClientCore clientCore, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                SessionViewModel sessionViewModel = clientCore.statusFlow;
                androidx.lifecycle.t1_2 mapping = androidx.lifecycle.t1_2.X;
                // Any kind other than 1 or 2, such as 0, takes this branch and maps values with
                // t1_2.X; kind 2 uses t1_2.Y instead.
                l(sessionViewModel, new ForwardingObserver(0, value -> { j(mapping.l(value)); return kotlin.Unit.INSTANCE; }));
                return;
            } else {
                SessionViewModel sessionViewModel2 = clientCore.statusFlow;
                androidx.lifecycle.t1_2 mapping2 = androidx.lifecycle.t1_2.Y;
                l(sessionViewModel2, new ForwardingObserver(0, value -> { j(mapping2.l(value)); return kotlin.Unit.INSTANCE; }));
                return;
            }
        }
        SecondStatusViewModel secondStatusViewModel = clientCore.stateFlow;
        // s0_2 receives this instance and the value 11, and is wrapped as the observer's callback
        // in place of a mapping lambda.
        s0_2 multiCaseLambda = new s0_2(this, 11);
        l(secondStatusViewModel, new ForwardingObserver(0, multiCaseLambda));
    }

    @Override
    public final void h() {
        switch (this.kind) {
            // Only kind 1 passes null to j after super.h(); every other kind only calls super.h().
            case 1:
                super.h();
                j(null);
                return;
            default:
                super.h();
                return;
        }
    }
}
