/*
 * Coroutine block that starts the confirmation timeout for UserConfirmActivity's view model when
 * the status flag holds true. It has no suspension point. invokeSuspend checks the incoming result
 * and reads the flag, may launch ConfirmationTimeoutLambda on the view model's scope and
 * dispatcher, and then returns Unit.
 */
package app.userconfirm;

import app.coroutines.Piece;
import app.zenvirex.android.activities.userconfirm.UserConfirmActivity;

import continuations.Resumable;

import kotlin.jvm.functions.Function2;

import helpers.CoroutineHelpers;

import kotlin.Unit;

import shared.ParcelReader;

import status.StatusFlag;

import support.ResultChecks;

import suspending.SuspendBlock;

public final class UserConfirmStartContinuation extends SuspendBlock implements Function2 {
    public final StatusFlag status;
    public final UserConfirmActivity activity;

    public UserConfirmStartContinuation(StatusFlag status, UserConfirmActivity activity, Resumable completion) {
        super(2, completion);
        this.status = status;
        this.activity = activity;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        // Each start gets a fresh block with the same flag and activity, bound to the new
        // completion.
        return new UserConfirmStartContinuation(status, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UserConfirmStartContinuation continuation =
                (UserConfirmStartContinuation) create(scope, (Resumable) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        // The block runs directly with Unit as its result. invokeSuspend itself returns Unit, so
        // invoke's return matches it.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any state is read.
        ResultChecks.throwOnFailure(result);
        if ((Boolean) status.value.getValue()) {
            UserConfirmViewModel viewModel = activity.getViewModel();
            // Launches the timeout job unless one is already set
            if (viewModel.timeoutJob == null) {
                Piece scope = ParcelReader.scopeOf(viewModel);
                ConfirmationTimeoutLambda timeout = new ConfirmationTimeoutLambda(viewModel, null);
                viewModel.timeoutJob = CoroutineHelpers.launch(scope, viewModel.dispatcher, 0, timeout, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
