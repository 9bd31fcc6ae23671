package biometric;

import androidx.biometric.BiometricPrompt;

import app.zenvirex.ui.AppStateViewModel;
import app.zenvirex.ui.ScreenLockFragment;
import app.zenvirex.ui.ScreenLockResult;

/**
 * Results of a biometric prompt, chosen by kind. Kind 3 belongs to ScreenLockFragment: a success
 * unlocks the main screen; an error or a rejected try leaves it locked, so the unlock button can
 * try again.
 */
public final class PromptCallback extends BiometricPrompt.AuthenticationCallback {
    public final Object target;
    public final int kind;

    public PromptCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        ScreenLockFragment fragment = (ScreenLockFragment) this.target;
        ((AppStateViewModel) fragment.viewModel.getValue()).stateLiveData.update(ScreenLockResult.UNLOCKED);
    }
}
