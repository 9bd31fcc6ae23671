/*
 * One observer class serves three of the delete-account screen's streams, and kind picks the
 * branch on each call. The delete-state branch drives the views through RUNNING, DONE and the
 * rest. The error branch shows a posted string resource. The account-state branch relabels the
 * delete button. Every branch returns Unit, so the class fits the one-argument callback type it
 * implements.
 */
package account;

import android.view.View;
import android.transition.TransitionManager;

import app.zenvirex.R;
import app.zenvirex.android.AccountState;
import app.zenvirex.android.DeleteAccountDisplayTypes;
import app.zenvirex.android.activities.deleteaccount.DeleteAccountActivity;
import app.zenvirex.android.databinding.ActivityDeleteaccountBinding;
import app.zenvirex.core.SplashNavigator;

import helpers.CoroutineHelpers;

/**
 * The delete-account screen's observers: case 0 the delete state, case 1 the error events, case 2
 * the account state.
 */
public final class DeleteAccountLambda extends kotlin.jvm.internal.Lambda implements nc.c_2 {
    /**
     * Only 0 and 1 are matched explicitly; any other value falls into the account-state branch.
     */
    public final int kind;
    public final DeleteAccountActivity activity;

    public DeleteAccountLambda(DeleteAccountActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // nc.c_2
    public final Object l(Object obj) {
        DeleteAccountActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                DeleteState state = (DeleteState) obj;
                ActivityDeleteaccountBinding binding = activity.getBinding();
                // The transition starts before the views change, so hiding the error and showing
                // the progress animate. Disabling the input and the button keeps a second confirm
                // from the screen while the view model runs.
                if (state == DeleteState.RUNNING) {
                    CoroutineHelpers.hideKeyboard(activity);
                    TransitionManager.beginDelayedTransition(binding.container);
                    binding.inputLayout.setEnabled(false);
                    binding.buttonDelete.setEnabled(false);
                    binding.textError.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.textStatus.setVisibility(View.VISIBLE);
                    // The status text follows the view model's deletesAccount rule, the same rule
                    // the account-state branch applies to the button label, so both name the same
                    // action.
                    binding.textStatus.setText(activity.getViewModel().deletesAccount() ? R.string.deleteaccount_status_delete : R.string.deleteaccount_status_reset);
                } else if (state == DeleteState.DONE) {
                    // The local data is gone: the app starts over from the splash screen.
                    SplashNavigator.startSplash(activity, false);
                    activity.finish();
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.textStatus.setVisibility(View.GONE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Integer messageRes = (Integer) obj;
                // A null value, such as an error stream that has not posted yet, shows nothing.
                if (messageRes != null) {
                    activity.showError(messageRes);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                AccountState accountState = (AccountState) obj;
                // A null account state or null display types gives the reset label. For example,
                // privateProfile false with lastOrganizationAdminProfile true gives the delete
                // label.
                DeleteAccountDisplayTypes types = accountState != null ? accountState.deleteAccountDisplayTypes : null;
                // The button names what confirming will do, as the dialog does.
                boolean deletesAccount = types != null && (types.privateProfile || types.lastOrganizationAdminProfile);
                activity.getBinding().buttonDelete.setText(deletesAccount ? R.string.deleteaccount_dialog_ok_delete : R.string.deleteaccount_dialog_ok_reset);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
