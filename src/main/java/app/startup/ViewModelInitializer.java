/*
 * Supplies a StateViewModel's ClientCore or OnboardingPrefs from the model's d() result: variant 0
 * gives ClientCore and every other value gives OnboardingPrefs. StateViewModel builds clientLazy
 * with 0 and prefsLazy with 1.
 */
package app.startup;

import onboarding.OnboardingPrefs;

import app.zenvirex.core.ClientCore;

public final class ViewModelInitializer extends kotlin.jvm.internal.Lambda implements nc.a_2 {
  public final int variant;
  public final StateViewModel this$0;

  public ViewModelInitializer(StateViewModel stateViewModel, int variant) {
    super(0);
    this.variant = variant;
    this.this$0 = stateViewModel;
  }

  @Override
  public final Object b() {
    int variant = this.variant;
    androidx.lifecycle.a_2 viewModel = this.this$0;
    switch (variant) {
      case 0:
        return ClientCore.Companion.getInstance(viewModel.d());
      default:
        return OnboardingPrefs.Companion.getInstance(viewModel.d());
    }
  }
}
