/*
 * Shows the transfer note screen. onCreate wires the OK button to a ClickHandler and launches
 * ConfirmResetCoroutine in the activity's lifecycle scope on AppCoroutines.dispatcher. The binding
 * is a lazy field set at construction and first read in onCreate.
 */
package app.zenvirex.android.activities.transfernote;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.x_2;

import app.zenvirex.R;

import base.BaseActivity;

import app.zenvirex.android.databinding.ActivityTransferNoteBinding;

import mivitia.ClickHandler;

import coroutines.DispatcherRegistry;

import dispatch.AppCoroutines;

import helpers.CoroutineHelpers;

import lazy.LazyValue;

import scheduling.BackgroundDispatcher;

import scopes.LifecycleScopes;

import transfernote.ActivityTransferNoteBinder;
import transfernote.ConfirmResetCoroutine;
import transfernote.TransferNoteLauncher;

public final class TransferNoteActivity extends BaseActivity {
    public static final TransferNoteLauncher Companion = new TransferNoteLauncher();

    // Static form of the companion's launch, as ErrorHandlingContinuation calls it.
    public static void launch(Context context) {
        TransferNoteLauncher.launch(context);
    }
    public final LazyValue binding = CoroutineHelpers.lazyBinding(this, ActivityTransferNoteBinder.instance);

    public TransferNoteActivity() {
        super(R.layout.activity_transfer_note);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityTransferNoteBinding) this.binding.getValue()).buttonTransferNoteOk.setOnClickListener(new ClickHandler(this, 8));
        x_2 scope = LifecycleScopes.lifecycleScope(this);
        // Read only for its class-initialization side effect.
        BackgroundDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // No savedInstanceState check guards this, so the coroutine is launched again on every
        // onCreate, including recreation.
        CoroutineHelpers.launch(scope, AppCoroutines.dispatcher, 0, new ConfirmResetCoroutine(this, null), 2);
    }
}
