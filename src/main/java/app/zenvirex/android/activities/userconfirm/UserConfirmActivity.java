/*
 * Hosts a confirmation screen whose Compose content and view model are wired up in onCreate. On
 * creation it prepares the window on Android O and later, initializes the PairSessionHolder from
 * authLazy, may start the view model's messageFlow for a fullscreen launch, sets the content and
 * observes state, status and account state. On a first creation only, it opens the pair session
 * when resumeLazy is true, or fullscreenLazy is true and UpdateChecks.isActive holds. The static
 * isInForeground flag follows the lifecycle, and a finishing destroy that is not a successful
 * finish starts the view model's sessionFlow.
 */
package app.zenvirex.android.activities.userconfirm;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import base.BaseActivity;

import composeflow.MultiLambda;

import composition.ComposableBlock;

import content.ComposeHost;

import app.zenvirex.core.ForwardingObserver;

import helpers.CoroutineHelpers;

import lazy.LazyImpl;

import notifications.PairSessionHolder;

import support.Piece;

import update.UpdateChecks;

import app.userconfirm.ActivityServiceLookup;
import app.userconfirm.UserConfirmIntents;
import app.userconfirm.UserConfirmState;
import app.userconfirm.UserConfirmStateObserver;
import app.userconfirm.UserConfirmViewModel;

import app.autofill.chooser.SettingsProviderLambda;
import app.autofill.chooser.StoreFactoryLambda;

public final class UserConfirmActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance: set true in onCreate and onStart, false in onStop
     * and onDestroy, so with two instances the last of these calls decides it.
     */
    public static boolean isInForeground = false;
    /**
     * Each lazy runs its ActivityServiceLookup on the first getValue; authLazy is read as a
     * PairSessionHolder, resumeLazy and fullscreenLazy as Boolean.
     */
    public final LazyImpl authLazy = new LazyImpl(new ActivityServiceLookup(this, 3));
    public final LazyImpl fullscreenLazy =
            new LazyImpl(new ActivityServiceLookup(this, 1));
    public final LazyImpl resumeLazy =
            new LazyImpl(new ActivityServiceLookup(this, 0));
    /**
     * The view model is created or looked up on the first getViewModel call and then reused.
     */
    public final ViewModelLazy viewModelStore =
            new ViewModelLazy(Piece.kotlinClass(UserConfirmViewModel.class),
                    new StoreFactoryLambda(this, 21),
                    new StoreFactoryLambda(this, 20),
                    new SettingsProviderLambda(this, 10));
    public final UserConfirmViewModel getViewModel(
    ) {
        return (UserConfirmViewModel) viewModelStore.getValue();
    }
    public boolean finishRequested = false;
    /** Set once the confirmation was seen among the account's open ones; its leaving then cancels the screen. */
    public boolean confirmationWasOpen = false;
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window is prepared before the base activity sets
        // anything up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CoroutineHelpers.prepareWindow(this);
        }
        super.onCreate(savedInstanceState);
        isInForeground = true;
        ((PairSessionHolder) authLazy.getValue()).initialize();
        {
            // A missing "fullscreen" extra counts as false, so messageFlow starts only for an
            // explicit fullscreen launch with UpdateChecks active.
            boolean isFullscreen = getIntent().getBooleanExtra("fullscreen", false);
            if (isFullscreen) {
                if (UpdateChecks.isActive(this)) {
                    getViewModel().messageFlow.start();
                }
            }
        }
        ComposeHost.setContent(this,
            new ComposableBlock(-1407444237, new MultiLambda(this, 11), true)
        );
        // The activity is the lifecycle owner, so these LiveData observers are dropped when it is
        // destroyed and are registered again on each recreation.
        getViewModel().state.observe(this,
            new ForwardingObserver(20, new UserConfirmStateObserver(this, 0)));
        getViewModel().status.observe(this,
                new ForwardingObserver(20, new UserConfirmStateObserver(this, 1)));
        getViewModel().getClient().getAccountState().observe(this,
                new ForwardingObserver(20, new UserConfirmStateObserver(this, 2)));
        // A recreated activity, for example after rotation, keeps its observers but does not open
        // the session a second time.
        if (savedInstanceState != null) {
            return;
        }
        boolean resume = (Boolean) resumeLazy.getValue();
        // Precedence makes this resume || (fullscreen && active): resume alone is enough, while
        // fullscreen also needs UpdateChecks.isActive.
        if (resume || (Boolean) fullscreenLazy.getValue() && UpdateChecks.isActive(this)) {
            var pairSessionHolder = authLazy.getValue();
            PairSessionHolder.open(this);
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        isInForeground = false;
        // sessionFlow starts only when the activity is really finishing, rather than being
        // recreated, no timeoutJob is pending and the state is not FINISH_OK.
        if (isFinishing()
            && getViewModel().timeoutJob == null
            && getViewModel().state.getValue() != UserConfirmState.FINISH_OK
        ) {
            getViewModel().sessionFlow.start();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        isInForeground = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        isInForeground = false;
    }

    public static final UserConfirmIntents Companion = new UserConfirmIntents();
}
