/*
 * Shows the unlock screen. Several values (pin set, drawable, session holder, biometric and the
 * fingerprint and device-secure flags) come from UnlockLazyProvider under different indices and
 * are computed only when first read. onCreate observes the client's stateFlow and the view model's
 * status and error through UnlockStateObserver. On a fresh start it may request permissions and
 * then launches SendUnlockRequestCoroutine. onResume starts StartFingerprintCoroutine when
 * biometrics are available and enabled, and onPause cancels cancelHandle. On a finishing destroy,
 * onDestroy may start the view model's sessionFlowJob.
 */
package app.zenvirex.android.activities.unlock;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.k0_2;

import app.zenvirex.R;

import base.BaseActivity;

import biometric.BiometricCheck;

import app.zenvirex.android.databinding.ActivityUnlockBinding;

import callbacks.BackPressedCallback;

import mivitia.ClickHandler;

import handles.CancelHandle;

import helpers.CoroutineHelpers;

import lazy.LazyValue;

import app.zenvirex.core.ForwardingObserver;

import parcel.ParcelReader;

import app.autofill.chooser.SettingsProviderLambda;
import app.autofill.chooser.StoreFactoryLambda;

import reflect.Piece;

import scopes.LifecycleScopes;

import notifications.PairSessionHolder;

import app.splash.SendUnlockRequestCoroutine;
import app.splash.SplashState;
import app.splash.StartFingerprintCoroutine;
import app.splash.UnlockBindingFactory;
import app.splash.UnlockIntents;
import app.splash.UnlockLazyProvider;
import app.splash.UnlockStateObserver;
import app.splash.UnlockTouchListener;
import app.splash.UnlockViewModel;

import update.UpdateChecks;

public final class UnlockActivity extends BaseActivity {
    public static boolean isActive;
    public static final UnlockIntents Companion = new UnlockIntents();
    public final LazyValue pinSet = new LazyValue(new UnlockLazyProvider(this, 3));
    public final LazyValue drawable$delegate = new LazyValue(new UnlockLazyProvider(this, 0));
    /**
     * The value is cast to PairSessionHolder and started in onCreate.
     */
    public final LazyValue permissionHelper = new LazyValue(new UnlockLazyProvider(this, 4));
    public final LazyValue biometricAvailable = new LazyValue(new UnlockLazyProvider(this, 5));
    public final ViewModelLazy viewModel$delegate;
    public final LazyValue binding$delegate;
    public final LazyValue fingerprintEnabled;
    public final LazyValue deviceSecure;
    public final BackPressedCallback backPressedCallback;
    /**
     * Null until assigned; onPause cancels it only when it is non-null.
     */
    public CancelHandle cancelHandle;
    /**
     * One of the four conditions in onDestroy that must all hold before sessionFlowJob starts.
     */
    public boolean needsCleanup;
    /** Set once the session list shows this session's unlock request. */
    public boolean unlockRequested;
    public final UnlockTouchListener touchListener;

    public UnlockActivity() {
        super(R.layout.activity_unlock);
        StoreFactoryLambda factoryProducer = new StoreFactoryLambda(this, 18);
        this.viewModel$delegate = new ViewModelLazy(Piece.kotlinClass(UnlockViewModel.class), new StoreFactoryLambda(this, 19), factoryProducer, new SettingsProviderLambda(this, 9));
        this.binding$delegate = CoroutineHelpers.lazyBinding(this, UnlockBindingFactory.INSTANCE);
        this.fingerprintEnabled = new LazyValue(new UnlockLazyProvider(this, 2));
        this.deviceSecure = new LazyValue(new UnlockLazyProvider(this, 1));
        this.backPressedCallback = new BackPressedCallback(this, 1);
        this.touchListener = new UnlockTouchListener(this);
    }

    public final Drawable getDrawable() {
        return (Drawable) this.drawable$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, and only on API level 26 or higher.
        if (Build.VERSION.SDK_INT >= 26) {
            CoroutineHelpers.ensureChannel(this);
        }
        super.onCreate(savedInstanceState);
        UnlockActivity.isActive = true;
        LazyValue permissionHelper = this.permissionHelper;
        ((PairSessionHolder) permissionHelper.getValue()).start();
        getBinding().imageUnlockClose.setOnClickListener(new ClickHandler(this, 9));
        getBinding().layoutUnlockThingie.setOnTouchListener(this.touchListener);
        // A missing fullscreen extra defaults to false, so initJob starts only when the intent
        // asks for it and UpdateChecks.isSupported agrees.
        if (getIntent().getBooleanExtra("fullscreen", false) && UpdateChecks.isSupported(this)) {
            getViewModel().initJob.start();
        }
        k0_2 liveData = getViewModel().getClient().stateFlow;
        liveData.e(this, new ForwardingObserver(19, new UnlockStateObserver(this, 0)));
        k0_2 liveData2 = getViewModel().status;
        liveData2.e(this, new ForwardingObserver(19, new UnlockStateObserver(this, 1)));
        k0_2 liveData3 = getViewModel().error;
        liveData3.e(this, new ForwardingObserver(19, new UnlockStateObserver(this, 2)));
        // On recreation with saved state, the permission request and the unlock request are
        // skipped, so each runs once per fresh launch; the observers above are still registered
        // every time.
        if (savedInstanceState != null) {
            return;
        }
        // Short-circuit order: when deviceSecure is true, fingerprintEnabled is never evaluated;
        // otherwise both the fingerprint flag and isSupported must be true.
        if (((Boolean) this.deviceSecure.getValue()) || (((Boolean) this.fingerprintEnabled.getValue()) && UpdateChecks.isSupported(this))) {
            PairSessionHolder.requestPermissions(this);
        }
        UnlockViewModel unlockViewModel = getViewModel();
        // Launched in the scope obtained from the view model rather than the activity's lifecycle
        // scope.
        CoroutineHelpers.launch(ParcelReader.viewModelScope(unlockViewModel), null, 0, new SendUnlockRequestCoroutine(unlockViewModel, null), 3);
    }

    @Override
    public final void onPause() {
        super.onPause();
        CancelHandle handle = this.cancelHandle;
        if (handle != null) {
            handle.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new BiometricCheck is made on every resume; the hint is shown and the coroutine
        // started only when both isAvailable and isEnabled hold, and otherwise the hint is hidden.
        BiometricCheck biometric = new BiometricCheck(this, 2);
        if (biometric.isAvailable() && biometric.isEnabled()) {
            getBinding().textUnlockHintFingerprint.setVisibility(View.VISIBLE);
            LifecycleScopes.lifecycleScope(this).a(new StartFingerprintCoroutine(this, biometric, null));
            return;
        }
        getBinding().textUnlockHintFingerprint.setVisibility(View.GONE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        UnlockActivity.isActive = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        UnlockActivity.isActive = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UnlockActivity.isActive = false;
        // isFinishing is false when the activity is destroyed only to be recreated, so the job
        // never starts then. It starts only when needsCleanup is set, no review is pending and
        // status is not FINISH_OK. For example, closing the screen with status still short of
        // FINISH_OK and no review pending starts it.
        if (isFinishing() && this.needsCleanup && !getViewModel().isReviewPending() && getViewModel().status.d() != SplashState.FINISH_OK) {
            getViewModel().sessionFlowJob.start();
        }
    }

    public final UnlockViewModel getViewModel() {
        return (UnlockViewModel) this.viewModel$delegate.getValue();
    }

    public final ActivityUnlockBinding getBinding() {
        return (ActivityUnlockBinding) this.binding$delegate.getValue();
    }
}
