/*
 * Resume record for ClientCore.syncServerTime that can also hold OnboardingPrefs: t saves the
 * value in result, sets the sign bit of state and re-enters syncServerTime on owner.
 */
package app.zenvirex.core;

import onboarding.OnboardingPrefs;

public final class LoadOnboardingContinuation extends ic.c_2 {
    public OnboardingPrefs prefs;
    public final ClientCore owner;
    public int state;
    public Object result;

    public LoadOnboardingContinuation(ClientCore clientCore, gc.d_2 continuation) {
        super(continuation);
        this.owner = clientCore;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncServerTime(this);
    }
}
