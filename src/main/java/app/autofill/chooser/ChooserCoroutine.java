/*
 * A coroutine block that, when run, connects the login list adapter to the vault state held by the
 * auth repository, passing the chooser activity as the first argument of the registration. invoke
 * builds a fresh copy bound to the given continuation and runs its body directly. The body
 * finishes without suspending and returns Unit.
 */
package app.autofill.chooser;

import androidx.lifecycle.k0_2;

import app.zenvirex.android.AuthRepository;
import app.zenvirex.android.activities.autofillchoose.AutofillChooseActivity;

import kotlin.Unit;

import concurrent.Scope;

import continuations.Resumable;

import app.zenvirex.core.ForwardingObserver;

import coroutine.SuspendBlock;

import kotlin.jvm.functions.Function2;

import markers.SuspendMarker;

import app.zenvirex.ui.LoginListAdapter;

import support.ResultChecks;

public final class ChooserCoroutine extends SuspendBlock implements Function2 {
    public final AutofillChooseActivity activity;
    public final LoginListAdapter adapter;

    public ChooserCoroutine(AutofillChooseActivity activity, LoginListAdapter adapter, Resumable continuation) {
        super(2, continuation);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final Resumable create(Object o, Resumable continuation) {
        // Each start gets its own instance carrying the same activity and adapter, so instances
        // are not shared between runs.
        return new ChooserCoroutine(activity, adapter, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ChooserCoroutine coroutine = (ChooserCoroutine) create((Scope) o, (Resumable) o1);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object marker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.checkResult(o);
        AutofillIntents companion = AutofillChooseActivity.Companion;
        AutofillChooseActivity activity = this.activity;
        // Keeps the login list in sync with the vault state.
        k0_2 stateHolder = ((AuthRepository) activity.getViewModel().services.getValue()).stateHolder;
        // Kind 0 makes the observer pass each state's logins to the adapter. The
        // ForwardingObserver built with 2 wraps it for registration through stateHolder.e.
        VaultStateObserver observer = new VaultStateObserver(adapter, 0);
        stateHolder.e(activity, new ForwardingObserver(2, observer));
        return Unit.INSTANCE;
    }
}
