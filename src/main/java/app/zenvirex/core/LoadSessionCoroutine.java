/*
 * Two-argument coroutine body that derives recovery keys from sessionId and the
 * Argon2RecoveryParameters: a copies it onto a new continuation, j builds that copy and runs t,
 * and t returns RecoveryKeys.derive directly.
 */
package app.zenvirex.core;

import recovery.RecoveryKeys;

public final class LoadSessionCoroutine extends ic.h_2 implements nc.e_2 {
    public final String sessionId;
    public final Argon2RecoveryParameters repository;

    public LoadSessionCoroutine(String sessionId, Argon2RecoveryParameters argon2RecoveryParameters, gc.d_2 continuation) {
        super(2, continuation);
        this.sessionId = sessionId;
        this.repository = argon2RecoveryParameters;
    }

    @Override
    public final gc.d_2 a(Object obj, gc.d_2 continuation) {
        return new LoadSessionCoroutine(this.sessionId, this.repository, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadSessionCoroutine) a((yc.v_2) obj, (gc.d_2) obj2)).t(dc.x_2.a);
    }

    /**
     * No suspension point of its own: whatever derive returns, or throws, is the body's result.
     */
    @Override
    public final Object t(Object obj) {
        Object coroutineSuspended = hc.a_2.COROUTINE_SUSPENDED;
        d0.h_2.w1(obj);
        return RecoveryKeys.derive(this.sessionId, this.repository);
    }
}
