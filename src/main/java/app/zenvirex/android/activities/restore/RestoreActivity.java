/*
 * Drives the restore screen. onCreate wires the two buttons to RestoreClickListener variants 0 and
 * 1 and observes the view model's navigationEvent. On each resume, missing backup info puts
 * FORWARDING into navigationEvent. showError and showErrorRes both switch the layout into an error
 * state with an alert icon. They differ in where the message comes from and in which buttons
 * remain: showError keeps only the enabled primary button, while showErrorRes disables the primary
 * button and shows the secondary.
 */
package app.zenvirex.android.activities.restore;

import android.view.View;
import android.os.Bundle;
import android.transition.TransitionManager;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.k0_2;

import app.zenvirex.R;

import backup.BackupState;

import base.BaseActivity;

import app.zenvirex.android.databinding.ActivityRestoreBinding;

import helpers.CoroutineHelpers;

import q2.MultiCaseLambda;

import lazy.LazyValue;


import app.zenvirex.core.ForwardingObserver;

import app.autofill.chooser.SettingsProviderLambda;
import app.autofill.chooser.StoreFactoryLambda;

import reflect.Piece;

import restore.RestoreBindingFactory;
import restore.RestoreClickListener;
import restore.RestoreCompanion;
import restore.RestoreState;
import restore.RestoreViewModel;

import timber.log.Timber;

public final class RestoreActivity extends BaseActivity {
    public static final RestoreCompanion Companion = new RestoreCompanion();
    public final LazyValue binding;
    public final ViewModelLazy viewModel;

    public RestoreActivity() {
        super(R.layout.activity_restore);
        StoreFactoryLambda factoryProducer = new StoreFactoryLambda(this, 16);
        this.viewModel = new ViewModelLazy(Piece.kotlinClass(RestoreViewModel.class), new StoreFactoryLambda(this, 17), factoryProducer, new SettingsProviderLambda(this, 8));
        this.binding = CoroutineHelpers.lazyBinding(this, RestoreBindingFactory.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().primaryButton.setOnClickListener(new RestoreClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new RestoreClickListener(this, 1));
        k0_2 action = getViewModel().navigationEvent;
        action.e(this, new ForwardingObserver(18, new MultiCaseLambda(this, 21)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every onResume, not only at creation, so returning to the screen after backup
        // info has gone also forwards; the cast assumes backupInfo holds a BackupState value.
        if (!((BackupState) getViewModel().backupInfo.getValue()).hasBackupInfo()) {
            Timber.Forest logger = Timber.Forest;
            // Only log when at least one tree is planted.
            if (Timber.treeCount() > 0) {
                logger.d((Throwable) null, "No backup info - returning to SplashActivity");
            }
            // FORWARDING goes into the same navigationEvent holder that onCreate observes.
            getViewModel().navigationEvent.j(RestoreState.FORWARDING);
        }
    }

    public final ActivityRestoreBinding getBinding() {
        return (ActivityRestoreBinding) this.binding.getValue();
    }

    public final RestoreViewModel getViewModel() {
        return (RestoreViewModel) this.viewModel.getValue();
    }

    /**
     * A null message falls back to restore_error_unknown; a non-null one is treated as a string
     * resource id and resolved with getString.
     */
    public final void showError(Integer message) {
        CoroutineHelpers.hideKeyboard(this);
        // The transition must begin before the visibility changes so that they are animated.
        TransitionManager.beginDelayedTransition(getBinding().root);
        getBinding().titleText.setVisibility(View.GONE);
        getBinding().message.setVisibility(View.VISIBLE);
        if (message != null) {
            getBinding().message.setText(getString(message.intValue()));
        } else {
            getBinding().message.setText(R.string.restore_error_unknown);
        }
        getBinding().icon.setImageResource(R.drawable.ic_restore_alert);
        getBinding().icon.setVisibility(View.VISIBLE);
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().statusText.setVisibility(View.GONE);
        getBinding().primaryButton.setEnabled(true);
        getBinding().secondaryButton.setVisibility(View.GONE);
    }

    /**
     * Takes a plain int resource id, so there is no null fallback, and setText(int) resolves the
     * id itself.
     */
    public final void showErrorRes(int message) {
        CoroutineHelpers.hideKeyboard(this);
        TransitionManager.beginDelayedTransition(getBinding().root);
        getBinding().titleText.setVisibility(View.GONE);
        getBinding().message.setVisibility(View.VISIBLE);
        getBinding().message.setText(message);
        getBinding().icon.setImageResource(R.drawable.ic_restore_alert);
        getBinding().icon.setVisibility(View.VISIBLE);
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().statusText.setVisibility(View.GONE);
        // Unlike showError, the primary button is disabled here and the secondary button becomes
        // the visible action.
        getBinding().primaryButton.setEnabled(false);
        getBinding().secondaryButton.setVisibility(View.VISIBLE);
    }
}
