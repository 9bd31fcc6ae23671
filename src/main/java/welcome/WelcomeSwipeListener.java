package welcome;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.zenvirex.android.activities.welcome.WelcomeActivity;

/**
 * Drives the intro swipe on the welcome screen: a swipe to the left on swipeView opens the intro
 * (IntroActivity) as the new task root, so back does not return to the welcome screen.
 */
public final class WelcomeSwipeListener implements View.OnTouchListener {
    public final WelcomeActivity activity;
    public float downX;

    public WelcomeSwipeListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (downX - event.getX() > ViewConfiguration.get(activity).getScaledTouchSlop()) {
                    // Named by class name: the intro is built apart from the welcome screen.
                    Intent intent = new Intent().setClassName(activity, "app.zenvirex.android.activities.intro.IntroActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else {
                    view.performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
