/*
 * Holds the state of a suspended ClientCore.loadOnboardingPrefs call, with an OnboardingPrefs slot
 * in L$0 that this class never sets; t stores the resumed value, sets label's top bit and calls
 * loadOnboardingPrefs again with itself.
 */
package app.zenvirex.core;

import onboarding.OnboardingPrefs;

public final class CallJContinuation extends ic.c_2 {
    public OnboardingPrefs L$0;
    public final ClientCore client;
    public int label;
    public Object result;

    public CallJContinuation(ClientCore client, gc.d_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.loadOnboardingPrefs(this);
    }
}
