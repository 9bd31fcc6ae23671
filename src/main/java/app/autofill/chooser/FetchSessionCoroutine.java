/*
 * Coroutine body that loads the login details for one LoginModel through the view model's
 * AuthRepository and completes with them. It never suspends and catches nothing, so a failure in
 * loadLoginDetails reaches whoever awaits it.
 */
package app.autofill.chooser;

import app.zenvirex.android.AuthRepository;
import app.zenvirex.android.LoginModel;

import kotlin.Unit;
import continuation.ContinuationHandle;
import coroutines.Piece;
import credentials.LoginSecrets;
import kotlin.jvm.functions.Function2;
import intrinsics.SuspendSignal;
import results.ResultChecks;
import suspendable.SuspendBlock;

public final class FetchSessionCoroutine extends SuspendBlock implements Function2 {
    public final LoginModel model;
    public final AutofillChooseViewModel viewModel;

    public FetchSessionCoroutine(AutofillChooseViewModel autofillChooseViewModel, LoginModel loginModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = autofillChooseViewModel;
        this.model = loginModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Copies the view model and the model into a new instance for the given continuation. The
        // first argument is not used.
        return new FetchSessionCoroutine(this.viewModel, this.model, continuation);
    }

    @Override
    public final Object invoke(Object piece, Object continuation) {
        // Each call runs a new instance, so one object can be invoked again without sharing state
        // between runs.
        return ((FetchSessionCoroutine) create((Piece) piece, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = SuspendSignal.COROUTINE_SUSPENDED;
        ResultChecks.checkResult(obj);
        return LoginSecrets.loadLoginDetails((AuthRepository) this.viewModel.services.getValue(), this.model);
    }
}
