/*
 * Shows the keystore-lost screen. The constructor sets up lazy holders for a KeystoreLostViewModel
 * and for the view binding. onCreate wires the button and subscribes to the view model's state
 * with this activity as owner. The static isActive flag is raised in onStart and cleared only in
 * onDestroy, so it stays true while the activity is stopped but not yet destroyed.
 */
package app.zenvirex.android.activities.keystorelost;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.k0_2;

import app.zenvirex.R;

import base.BaseActivity;

import app.zenvirex.android.databinding.ActivityKeystoreLostBinding;

import mivitia.ClickHandler;

import helpers.CoroutineHelpers;

import keystorecheck.KeystoreLostBindingFactory;
import keystorecheck.KeystoreLostCompanion;
import keystorecheck.KeystoreLostViewModel;

import q2.MultiCaseLambda;

import lazy.LazyValue;

import app.zenvirex.core.ForwardingObserver;

import app.autofill.chooser.SettingsProviderLambda;
import app.autofill.chooser.StoreFactoryLambda;

import reflect.Piece;

public final class KeystoreLostActivity extends BaseActivity {
    /**
     * Shared by every instance, so destroying one instance clears it even if another instance has
     * started.
     */
    public static boolean isActive;
    public static final KeystoreLostCompanion Companion = new KeystoreLostCompanion();
    public final LazyValue binding;
    public final ViewModelLazy viewModel;

    public KeystoreLostActivity() {
        super(R.layout.activity_keystore_lost);
        StoreFactoryLambda factoryProducer = new StoreFactoryLambda(this, 10);
        // Nothing is created here: the view model is built on the first viewModel.getValue() call
        // from the store producer (index 11), the factory producer (index 10) and the
        // fourth-argument provider.
        this.viewModel = new ViewModelLazy(Piece.kotlinClass(KeystoreLostViewModel.class), new StoreFactoryLambda(this, 11), factoryProducer, new SettingsProviderLambda(this, 5));
        this.binding = CoroutineHelpers.lazyBinding(this, KeystoreLostBindingFactory.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().button.setOnClickListener(new ClickHandler(this, 3));
        // This is the first read of the view model, after super.onCreate, so the lazy holder
        // resolves here.
        k0_2 liveState = ((KeystoreLostViewModel) this.viewModel.getValue()).state;
        liveState.e(this, new ForwardingObserver(8, new MultiCaseLambda(this, 18)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        isActive = true;
    }

    public final ActivityKeystoreLostBinding getBinding() {
        return (ActivityKeystoreLostBinding) this.binding.getValue();
    }
}
