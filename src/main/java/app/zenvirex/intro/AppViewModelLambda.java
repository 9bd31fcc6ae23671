/*
 * Supplies the three service singletons an IntroViewModel2 needs, choosing by classId which
 * companion getInstance to call with that view model's Application. IntroViewModel2 hands one
 * instance per id to SynchronizedLazy.
 */
package app.zenvirex.intro;

import account.AccountState2;
import onboarding.OnboardingPrefs;
import app.zenvirex.core.ClientCore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppViewModelLambda extends Lambda implements Function0 {
    public final int classId;
    public final IntroViewModel2 viewModel;

    public AppViewModelLambda(IntroViewModel2 viewModel, int classId) {
        super(0);
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 pick ClientCore and AccountState2. Id 2 and any other value fall to
        // OnboardingPrefs.
        switch (this.classId) {
            case 0:
                return ClientCore.Companion.getInstance(this.viewModel.getApplication());
            case 1:
                return AccountState2.Companion.getInstance(this.viewModel.getApplication());
            default:
                return OnboardingPrefs.Companion.getInstance(this.viewModel.getApplication());
        }
    }
}
