/*
 * Runs the pairing screen. onCreate marks the activity active and starts a PairSessionHolder. It
 * then launches PairSetupCoroutine and subscribes to the SessionViewModel's status, pairingState
 * and pairingResult, each handled by a callback holding this activity. The fragment in
 * fragmentPairContainer decides how Back and hardware keys behave: digit and delete keys feed a
 * PinPairingFragment, Back on PairOnboardingSuccessFragment goes home, and Back while a logged-in
 * session is in PAIRING_WAIT resets the state to START. isActive is true from creation or start
 * until stop or destroy.
 */
package app.zenvirex.android.activities.pair;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.k0_2;

import app.zenvirex.R;

import base.BaseActivity;

import app.zenvirex.android.databinding.ActivityPairBinding;

import mivitia.ClickHandler;

import androidx.fragment.app.Fragment;

import helpers.CoroutineHelpers;

import androidx.core.app.NavUtils;

import java.util.ArrayList;
import java.util.Objects;

import lazy.LazyValue;


import app.zenvirex.core.ForwardingObserver;

import pairing.PairActivityBindingFunction;
import pairing.PairActivityCallback;
import pairing.PairActivityHolder;
import pairing.PairActivityLauncher;
import pairing.PairOnboardingSuccessFragment;
import pairing.PairSetupCoroutine;
import pairing.Certainty;
import pairing.PinPairingFragment;
import pairing.SessionViewModel;

import app.autofill.chooser.SettingsProviderLambda;
import app.autofill.chooser.StoreFactoryLambda;

import reflect.Piece;

import scopes.LifecycleScopes;

import notifications.PairSessionHolder;

import tasks.SessionObserver;

public final class PairActivity extends BaseActivity {
    public static boolean isActive;
    public static final PairActivityLauncher Companion = new PairActivityLauncher();
    public final LazyValue binding;
    public final ViewModelLazy viewModel;

    public PairActivity() {
        super(R.layout.activity_pair);
        StoreFactoryLambda factoryProducer = new StoreFactoryLambda(this, 14);
        this.viewModel = new ViewModelLazy(Piece.kotlinClass(SessionViewModel.class), new StoreFactoryLambda(this, 15), factoryProducer, new SettingsProviderLambda(this, 7));
        this.binding = CoroutineHelpers.lazyBinding(this, PairActivityBindingFunction.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here as well as in onStart so the flag is already true while onCreate runs, before
        // onStart is called.
        PairActivity.isActive = true;
        // Read only for its class-initialization side effect.
        int initMarker = PairSessionHolder.initMarker;
        Context applicationContext = getApplicationContext();
        // Built from the application context rather than the activity, and started on every
        // onCreate, including each recreation.
        new PairSessionHolder(applicationContext).start();
        ((ActivityPairBinding) this.binding.getValue()).imagePairBack.setOnClickListener(new ClickHandler(this, 7));
        CoroutineHelpers.launch(LifecycleScopes.lifecycleScope(this), null, 0, new PairSetupCoroutine(this, null), 3);
        getViewModel().status.e(this, new SessionObserver(this, 3));
        k0_2 pairingState = getViewModel().pairingState;
        pairingState.e(this, new ForwardingObserver(15, new PairActivityCallback(this, 3)));
        k0_2 pairingResult = getViewModel().pairingResult;
        pairingResult.e(this, new ForwardingObserver(15, new PairActivityCallback(this, 4)));
        PairActivityHolder backStackListener = new PairActivityHolder(this);
        // n().real is the same fragment manager that getCurrentFragment queries, so back-stack
        // changes in the pairing container reach PairActivityHolder.
        n().real.addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PairActivity.isActive = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cleared on stop, so the flag means started and not stopped; onStart sets it again when
        // the user returns.
        PairActivity.isActive = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PairActivity.isActive = false;
    }

    @Override
    public final void onBackPressed() {
        // The success fragment is checked first, so on that screen Back always goes home whatever
        // the pairing state; every other case except a logged-in PAIRING_WAIT falls through to the
        // default Back handling.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof PairOnboardingSuccessFragment) {
            returnToHome();
        } else if (getViewModel().isLoggedIn() && getViewModel().pairingState.d() == Certainty.PAIRING_WAIT) {
            getViewModel().pairingState.j(Certainty.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Goes up to the parent activity declared for this one; getParentActivityIntent returns null
     * when none is declared, and requireNonNull then throws NullPointerException.
     */
    public final void returnToHome() {
        Intent parentIntent = NavUtils.getParentActivityIntent(this);
        Objects.requireNonNull(parentIntent);
        // A new task or a task-root activity gets a freshly built back stack ending in the parent
        // before finishing; otherwise navigateUpTo returns to the existing parent instance.
        if (NavUtils.shouldUpRecreateTask(this, parentIntent) || isTaskRoot()) {
            v3.r0_2 stackBuilder = new v3.r0_2(this);
            ComponentName component = parentIntent.getComponent();
            // With no explicit component the intent is resolved through the package manager; a
            // null result only skips the a(component) call, and the intent is still added.
            if (component == null) {
                component = parentIntent.resolveActivity(stackBuilder.R.getPackageManager());
            }
            if (component != null) {
                stackBuilder.a(component);
            }
            stackBuilder.Q.add(parentIntent);
            stackBuilder.d();
            finish();
        } else {
            NavUtils.navigateUpTo(this, parentIntent);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each digit key maps to pressKey with its own digit, e.g. KEYCODE_7 (value 14) yields
        // pressKey(7), not 14. When the current fragment is not a PinPairingFragment, the digit
        // and delete cases break with ok still null. Those keys then return false without reaching
        // super; only keys outside the listed cases reach super.onKeyDown.
        boolean handled;
        Fragment fragment = getCurrentFragment();
        PinPairingFragment pairingFragment = fragment instanceof PinPairingFragment ? (PinPairingFragment) fragment : null;
        Boolean ok = null;
        switch (keyCode) {
            default:
                ok = Boolean.valueOf(super.onKeyDown(keyCode, event));
                break;
            case KeyEvent.KEYCODE_7 /* 14 */:
                if (pairingFragment != null) {
                    pairingFragment.pressKey(7);
                    ok = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_8 /* 15 */:
                if (pairingFragment != null) {
                    pairingFragment.pressKey(8);
                    ok = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_9 /* 16 */:
                if (pairingFragment != null) {
                    pairingFragment.pressKey(9);
                    ok = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_DEL /* 67 */:
                if (pairingFragment != null) {
                    // Delete goes through the pin pad's own backspace button by clicking it, and
                    // then moves focus to that button.
                    View pinpadButton = pairingFragment.getPinPadBinding().buttonPinPadBackspace;
                    pinpadButton.performClick();
                    pinpadButton.requestFocus();
                    ok = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_0 /* 7 */:
                if (pairingFragment != null) {
                    pairingFragment.pressKey(0);
                    ok = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_1 /* 8 */:
                if (pairingFragment != null) {
                    pairingFragment.pressKey(1);
                    ok = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_2 /* 9 */:
                if (pairingFragment != null) {
                    pairingFragment.pressKey(2);
                    ok = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_3 /* 10 */:
                if (pairingFragment != null) {
                    pairingFragment.pressKey(3);
                    ok = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_4 /* 11 */:
                if (pairingFragment != null) {
                    pairingFragment.pressKey(4);
                    ok = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_5 /* 12 */:
                if (pairingFragment != null) {
                    pairingFragment.pressKey(5);
                    ok = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_6 /* 13 */:
                if (pairingFragment != null) {
                    pairingFragment.pressKey(6);
                    ok = true;
                    break;
                }
                break;
        }
        // ok stays null for unhandled digit and delete keys, and Boolean.TRUE.equals treats null
        // as false.
        if (Boolean.TRUE.equals(ok)) {
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Returns null when the container holds no fragment, which sends both onBackPressed and
     * onKeyDown to their non-pairing branches.
     */
    public final Fragment getCurrentFragment() {
        return n().real.findFragmentById(R.id.fragmentPairContainer);
    }

    public static void start(Context context) {
        PairActivityLauncher.start(context);
    }

    /**
     * Forwards channelId and sas unchanged to the launcher companion.
     */
    public static void start(Context context, String channelId, String sas) {
        PairActivityLauncher.start(context, channelId, sas);
    }

    /**
     * The first call creates the view model through the lazy holder.
     */
    public final SessionViewModel getViewModel() {
        return (SessionViewModel) this.viewModel.getValue();
    }
}
