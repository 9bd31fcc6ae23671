// The app's BiometricPrompt.AuthenticationCallback, R8-merged (kind 1: AutofillChooseActivity, 2: AutofillPendingIntentActivity) and placed in androidx.biometric's renamed package.
package p;

import androidx.biometric.BiometricPrompt;

import app.autofill.chooser.ChooserState;
import app.zenvirex.android.activities.autofillchoose.AutofillChooseActivity;
import app.zenvirex.android.activities.autofillchoose.AutofillPendingIntentActivity;

/**
 * Success unlocks (the chooser shows its list, the pending-intent activity fills the login); an
 * error (including the user cancelling) closes the activity without a result. A failed attempt
 * leaves the prompt open for another try.
 */
public final class y_2 extends BiometricPrompt.AuthenticationCallback {
    public final Object activity;
    public final int kind;

    public y_2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (kind == 1) {
            ((AutofillChooseActivity) activity).getViewModel().lockState.j(ChooserState.CHOOSING);
        } else {
            ((AutofillPendingIntentActivity) activity).proceedWithUnlock();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (kind == 1) {
            ((AutofillChooseActivity) activity).getViewModel().lockState.j(ChooserState.FINISH_CANCEL);
        } else {
            ((AutofillPendingIntentActivity) activity).finishWithCancel();
        }
    }
}
