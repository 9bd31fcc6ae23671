/*
 * Supplies one object for a BaseViewModel, chosen by variant and looked up with the model's d()
 * result: 0 gives ClientCore, 1 AuthRepository, 2 OnboardingPrefs, 3 AccountState2, and any other
 * value z5.e0_2.c. BaseViewModel uses variant 0 for its commands value.
 */
package app.startup;

import account.AccountState2;
import onboarding.OnboardingPrefs;

import app.zenvirex.android.AuthRepository;
import app.zenvirex.core.ClientCore;

public final class ViewModelFactoryInitializer extends kotlin.jvm.internal.Lambda implements nc.a_2 {
  public final int variant;
  public final BaseViewModel this$0;

  public ViewModelFactoryInitializer(BaseViewModel baseViewModel, int variant) {
    super(0);
    this.variant = variant;
    this.this$0 = baseViewModel;
  }

  @Override
  public final Object b() {
    int variant = this.variant;
    androidx.lifecycle.a_2 viewModel = this.this$0;
    switch (variant) {
      case 0:
        return ClientCore.Companion.getInstance(viewModel.d());
      case 1:
        return AuthRepository.Companion.getInstance(viewModel.d());
      case 2:
        return OnboardingPrefs.Companion.getInstance(viewModel.d());
      case 3:
        return AccountState2.Companion.getInstance(viewModel.d());
      // Any variant above 3, or a negative one, ends up here.
      default:
        return z5.e0_2.c(viewModel.d());
    }
  }
}
