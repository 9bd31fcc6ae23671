/*
 * Shows the welcome flow from the activity_welcome layout. The layout is passed to the base
 * constructor and reached through a view binding created lazily on first use. onCreate attaches
 * the swipe listener, shows only the intro and swipe views while hiding the pairing, scan, loading
 * and done views, and then launches WelcomeInitializer as a coroutine on the main dispatcher.
 */
package app.zenvirex.android.activities.welcome;

import android.os.Bundle;
import android.view.View;

import app.zenvirex.R;

import base.BaseActivity;

import app.zenvirex.android.databinding.ActivityWelcomeBinding;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import helpers.CoroutineHelpers;

import lazy.LazyImpl;

import welcome.WelcomeBindingFactory;
import welcome.WelcomeCompanion;
import welcome.WelcomeInitializer;
import welcome.WelcomeSwipeListener;

public final class WelcomeActivity extends BaseActivity {

    /**
     * Resolved on the first getBinding call, which happens in onCreate after super.onCreate.
     */
    public final LazyImpl binding =
            CoroutineHelpers.viewBinding(this, WelcomeBindingFactory.INSTANCE);
    public final WelcomeSwipeListener swipeListener = new WelcomeSwipeListener(this);
    public final ActivityWelcomeBinding getBinding() {
        return (ActivityWelcomeBinding) binding.getValue();
    }

    public WelcomeActivity() {
        super(R.layout.activity_welcome);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touches on swipeView go to the single swipeListener created along with the activity.
        getBinding().swipeView.setOnTouchListener(swipeListener);

        {
            // Sets the initial step: intro and swipe visible, every other step view GONE, so later
            // steps take no layout space.
            getBinding().introView.setVisibility(View.VISIBLE);
            getBinding().swipeView.setVisibility(View.VISIBLE);
            getBinding().pairingView.setVisibility(View.GONE);
            getBinding().scanView.setVisibility(View.GONE);
            getBinding().loadingView.setVisibility(View.GONE);
            getBinding().doneView.setVisibility(View.GONE);
        }

        {
            // Runs on the main thread in GlobalScope, so the coroutine is not tied to this
            // activity's lifecycle.
            CoroutineHelpers.launch(
                    GlobalScope.INSTANCE,
                    Dispatchers.getMain(),
                    0,
                    new WelcomeInitializer(this, null),
                    2);
        }
    }

    public static final WelcomeCompanion Companion = new WelcomeCompanion();
}
