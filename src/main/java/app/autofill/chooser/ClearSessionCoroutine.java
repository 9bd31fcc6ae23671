/*
 * Coroutine body that hands a ClientCore to the view model's AuthRepository through attach and
 * then completes with Unit; it never suspends.
 */
package app.autofill.chooser;

import app.zenvirex.android.AuthRepository;

import kotlin.Unit;
import continuation.ContinuationHandle;
import app.zenvirex.core.ClientCore;
import coroutines.Piece;
import kotlin.jvm.functions.Function2;
import intrinsics.SuspendSignal;
import results.ResultChecks;
import suspendable.SuspendBlock;

public final class ClearSessionCoroutine extends SuspendBlock implements Function2 {
    public final ClientCore repository;
    public final AutofillChooseViewModel viewModel;

    public ClearSessionCoroutine(AutofillChooseViewModel autofillChooseViewModel, ClientCore clientCore, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = autofillChooseViewModel;
        this.repository = clientCore;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ClearSessionCoroutine(this.viewModel, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object piece, Object continuation) {
        return ((ClearSessionCoroutine) create((Piece) piece, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = SuspendSignal.COROUTINE_SUSPENDED;
        ResultChecks.checkResult(obj);
        ((AuthRepository) this.viewModel.services.getValue()).attach(this.repository);
        return Unit.INSTANCE;
    }
}
