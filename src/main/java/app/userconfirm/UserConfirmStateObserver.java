/*
 * Observer callbacks for UserConfirmActivity, in one class with three modes. Mode 0 reacts to
 * UserConfirmState values by setting the activity result and finishing. Mode 1 handles errors by
 * handing new states to the view model and sometimes finishing. The default mode watches the
 * account's open confirmation ids and hands FINISH_CANCEL to the state when this confirmation is
 * no longer listed.
 */
package app.userconfirm;

import android.app.Activity;
import android.widget.Toast;

import app.zenvirex.android.AccountState;
import app.zenvirex.android.activities.userconfirm.UserConfirmActivity;
import app.zenvirex.core.ErrorCode;
import app.zenvirex.core.NodeDomainException;

import kotlin.jvm.functions.Function1;

import io.sentry.g2_2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


import timber.log.Timber;

public final class UserConfirmStateObserver extends Lambda implements Function1 {
    public final int mode;
    public final UserConfirmActivity activity;

    public UserConfirmStateObserver(UserConfirmActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    UserConfirmState state = (UserConfirmState) value;
                    int branch;
                    if (state == null) {
                        // A null state maps to -1, and ordinals that StateOrdinalMap leaves at 0
                        // match no branch either, so both leave the activity open.
                        branch = -1;
                    } else {
                        branch = StateOrdinalMap.$SwitchMap$app$userconfirm$UserConfirmState[state.ordinal()];
                    }
                    if (branch == 1) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    } else if (branch == 2) {
                        activity.setResult(Activity.RESULT_CANCELED);
                        activity.finish();
                    } else if (branch == 3) {
                        activity.setResult(Activity.RESULT_CANCELED);
                        Timber.Forest tree = Timber.Forest;
                        // The log call runs only when at least one tree is planted.
                        if (Timber.treeCount() > 0) {
                            tree.e((Throwable) null, "UserConfirm timed out, leaving with missed UserConfirm notification");
                        }
                        activity.finish();
                    }
                    return unit;
                }
            case 1:
                {
                    Exception error = (Exception) value;
                    // A null value is ignored, so only a real error triggers handling.
                    if (error != null) {
                        // null goes to error.j and ERROR to state.j before any branching, so every
                        // later START or FINISH_CANCEL call comes after them.
                        activity.getViewModel().error.j(null);
                        activity.getViewModel().state.j(UserConfirmState.ERROR);
                        if (!(error instanceof NodeDomainException)) {
                            Timber.Forest tree = Timber.Forest;
                            if (Timber.treeCount() > 0) {
                                tree.e(error, "Encountered unhandled error");
                            }
                            activity.setResult(Activity.RESULT_CANCELED);
                            activity.finish();
                        } else {
                            int code = ((NodeDomainException) error).code;
                            // NoResponse shows a short toast and hands START to the state, keeping
                            // the activity open.
                            if (code == ErrorCode.NoResponse.code) {
                                Toast.makeText(activity.getApplicationContext(),
                                        app.zenvirex.R.string.snack_error_no_response, Toast.LENGTH_SHORT).show();
                                activity.getViewModel().state.j(UserConfirmState.START);
                            } else if (code == ErrorCode.UserConfirmationNotFound.code) {
                                activity.getViewModel().state.j(UserConfirmState.FINISH_CANCEL);
                            } else {
                                // Any other code is passed to g2_2.b and logged, and the activity
                                // then ends as cancelled.
                                g2_2.b(error);
                                Timber.Forest tree = Timber.Forest;
                                if (Timber.treeCount() > 0) {
                                    tree.e(error, "Encountered unhandled error, stopping activity");
                                }
                                activity.setResult(Activity.RESULT_CANCELED);
                                activity.finish();
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    List openIds = ((AccountState) value).openUserConfirmationIds;
                    boolean contains = openIds.contains((String) activity.getViewModel().confirmationState.getValue());
                    // Cancels once a confirmation that was seen open is no longer open
                    if (!contains && activity.confirmationWasOpen && activity.getViewModel().timeoutJob == null) {
                        activity.getViewModel().state.j(UserConfirmState.FINISH_CANCEL);
                    } else if (contains) {
                        activity.confirmationWasOpen = true;
                    }
                    return unit;
                }
        }
    }
}
