/*
 * Returns a service singleton keyed by the RegistrationFragment's context, choosing the service by
 * classId.
 */
package app.zenvirex.intro;

import account.AccountState2;
import onboarding.OnboardingPrefs;
import app.zenvirex.core.ClientCore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProviderLambda extends Lambda implements Function0 {
    public final int classId;
    public final RegistrationFragment fragment;

    public ServiceProviderLambda(RegistrationFragment registrationFragment, int classId) {
        super(0);
        this.classId = classId;
        this.fragment = registrationFragment;
    }

    @Override
    public final Object invoke() {
        // Id 0 gives ClientCore, 1 gives AccountState2, and any other id gives OnboardingPrefs.
        // requireContext throws IllegalStateException when the fragment has no context, so invoke
        // this only while the fragment is attached.
        switch (this.classId) {
            case 0:
                return ClientCore.Companion.getInstance(this.fragment.requireContext());
            case 1:
                return AccountState2.Companion.getInstance(this.fragment.requireContext());
            default:
                return OnboardingPrefs.Companion.getInstance(this.fragment.requireContext());
        }
    }
}
