/*
 * Reacts to values pushed to MainActivity, with type choosing what kind of value invoke expects
 * and casts obj to. Type 0 expects an error, 1 a screen lock result, 2 a verified email address, 3
 * an event, 4 an account state and 5 an autofill status; any other value expects a StartAction.
 * Most branches show a dialog, snackbar or screen on the activity the observer was built with, or
 * switch its fragment, and every branch returns Unit. Branches 0 and 2 set a MainViewModel
 * LiveData back to null once a non-null value arrives.
 */
package app.zenvirex.ui;

import android.app.Activity;

import app.proto.model.EventType;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.zenvirex.android.AccountState;
import app.zenvirex.android.SplashActivity;
import app.zenvirex.android.activities.main.MainActivity;

import autofill.AutofillStatus;

import app.zenvirex.core.ErrorCode;
import app.zenvirex.core.Event;
import app.zenvirex.core.NodeDomainException;
import app.zenvirex.core.SplashNavigator;

import coroutines.CoroutineHelpers;

import dialogs.DialogButtonListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import app.userconfirm.UserConfirmIntents;

public final class MainActivityObserver extends Lambda implements Function1 {
    public final int type;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int i) {
        super(1);
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Exception e = (Exception) obj;
                if (e != null) {
                    MainActivity activity = this.activity;
                    // Clearing error first means a later call with null is ignored by the null
                    // check above.
                    activity.getMainViewModel().error.setValue(null);
                    // Errors that are not NodeDomainException are logged and passed to
                    // io.sentry.g2_2.b, and the same happens below for codes with no mapping.
                    if (!(e instanceof NodeDomainException)) {
                        Timber.Forest forest = Timber.Forest;
                        if (Timber.treeCount() > 0) {
                            forest.e(e, "Encountered unhandled error");
                        }
                        io.sentry.g2_2.b(e);
                    } else {
                        int code = ((NodeDomainException) e).code;
                        // Only five codes get output the user sees: NoResponse shows a snackbar,
                        // and each of the other four shows an error dialog with its own string.
                        if (code == ErrorCode.NoResponse.code) {
                            activity.makeSnackbar(app.zenvirex.R.string.snack_error_no_response, activity).show();
                        } else if (code == ErrorCode.InvalidVerificationToken.code) {
                            activity.showErrorDialog(app.zenvirex.R.string.dialog_error_InvalidVerificationToken);
                        } else if (code == ErrorCode.EmailInviteNotActive.code) {
                            activity.showErrorDialog(app.zenvirex.R.string.dialog_error_EmailInviteNotActive);
                        } else if (code == ErrorCode.UserAlreadyInOrganization.code) {
                            activity.showErrorDialog(app.zenvirex.R.string.dialog_error_UserAlreadyInOrganization);
                        } else if (code == ErrorCode.ProfileNotFound.code) {
                            activity.showErrorDialog(app.zenvirex.R.string.dialog_error_ProfileNotFound);
                        } else {
                            Timber.Forest forest = Timber.Forest;
                            if (Timber.treeCount() > 0) {
                                forest.e(e, "Encountered unhandled error");
                            }
                            io.sentry.g2_2.b(e);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ScreenLockResult state = (ScreenLockResult) obj;
                MainActivity activity = this.activity;
                // The lock screen appears only while the main fragment is added. A LOCKED result
                // while it is not added goes to the else branch, fails the state check there and
                // does nothing.
                if (activity.getMainFragment().isAdded() && state == ScreenLockResult.LOCKED) {
                    activity.showLockScreen();
                } else {
                    Fragment current = activity.getCurrentFragment();
                    // Any result other than LOCKED hides the lock screen, provided some fragment
                    // is current and added.
                    if (current != null && current.isAdded() && state != ScreenLockResult.LOCKED) {
                        activity.hideLockScreen();
                    }
                }
                return unit;
            }
            case 2: {
                String email = (String) obj;
                if (email != null) {
                    MainActivity activity = this.activity;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(app.zenvirex.R.string.dialog_email_verified_title));
                    String string = activity.getString(app.zenvirex.R.string.dialog_email_verified_message, email);
                    builder.setMessage(string);
                    builder.setPositiveButton(app.zenvirex.R.string.dialog_email_verified_ok, new DialogButtonListener(1));
                    builder.create().show();
                    // messageLiveData is set to null after the dialog is shown, so the null value
                    // that follows skips this branch.
                    activity.getMainViewModel().messageLiveData.setValue(null);
                }
                return unit;
            }
            case 3: {
                Event event = (Event) obj;
                MainActivity activity = this.activity;
                // The event value itself is not used; each value starts a new
                // ProcessEventCoroutine for the activity in MainViewModel's scope.
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(activity.getMainViewModel()), activity.getMainViewModel().dispatcher, 0, new ProcessEventCoroutine(activity, null), 2);
                return unit;
            }
            case 4: {
                AccountState state = (AccountState) obj;
                if (state != null) {
                    // Only the first open confirmation id is acted on; an empty list gives null,
                    // and then no activity is started.
                    String confirmation = (String) CollectionsKt.firstOrNull(state.openUserConfirmationIds);
                    MainActivity activity = this.activity;
                    if (confirmation != null) {
                        activity.startActivity(UserConfirmIntents.create(activity, confirmation, null, false));
                    }
                    // Once the account has at least one logins profile, the no-profile hint is
                    // replaced by the main fragment.
                    if (activity.getCurrentFragment() instanceof NoProfileHintFragment && state.hasAtLeastOneLoginsProfile) {
                        activity.showMainFragment();
                    }
                }
                return unit;
            }
            case 5: {
                AutofillStatus status = (AutofillStatus) obj;
                // The statuses SDK_TOO_LOW and UNSUPPORTED change nothing.
                if (status != AutofillStatus.SDK_TOO_LOW && status != AutofillStatus.UNSUPPORTED) {
                    AutofillStatus enabled = AutofillStatus.ENABLED;
                    MainActivity activity = this.activity;
                    // A status other than ENABLED shows the autofill setup only while the main
                    // fragment is added. Otherwise it falls through, fails the ENABLED check below
                    // and does nothing.
                    if (status != enabled) {
                        if (activity.getMainFragment().isAdded()) {
                            activity.showAutofillSetup();
                            return unit;
                        }
                    }
                    if (status == enabled) {
                        // When ENABLED arrives while the setup screen is current,
                        // AND_AUTOFILL_ENABLE is dispatched to the core before the main fragment
                        // is shown.
                        if (activity.getCurrentFragment() instanceof AutofillSetupFragment) {
                            activity.getMainViewModel().getCore().dispatchEvents(EventType.AND_AUTOFILL_ENABLE);
                            activity.showMainFragment();
                        }
                    }
                }
                return unit;
            }
            default: {
                StartAction event = (StartAction) obj;
                // StateSwitchMap sets the slot for START to 1 and leaves the others at 0. So only
                // START opens SplashActivity and finishes this activity, and null, which maps to
                // -1, never does.
                if ((event == null ? -1 : StateSwitchMap.$SwitchMap$ui$NavigationEvent[event.ordinal()]) == 1) {
                    Activity activity = this.activity;
                    SplashNavigator.start(SplashActivity.Companion, activity);
                    activity.finish();
                }
                return unit;
            }
        }
    }
}
