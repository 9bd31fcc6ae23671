package pairing;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.zenvirex.android.activities.pair.PairActivity;
import app.zenvirex.android.databinding.ActivityPairBinding;

/**
 * Keeps the pair activity given at construction. The field is final and never reassigned.
 * As the activity's back-stack listener it hides the back button on the success and onboarding
 * screens (back from success navigates up, and onboarding is the first screen).
 */
public final class PairActivityHolder implements FragmentManager.OnBackStackChangedListener {

    public final PairActivity activity;

    public PairActivityHolder(PairActivity pairActivity) {
        this.activity = pairActivity;
    }

    @Override
    public final void onBackStackChanged() {
        Fragment fragment = this.activity.getCurrentFragment();
        View backButton = ((ActivityPairBinding) this.activity.binding.getValue()).imagePairBack;
        if (fragment instanceof PairOnboardingSuccessFragment || fragment instanceof PairOnboardingFragment) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }
    }
}
