package pager;

import androidx.viewpager2.widget.ViewPager2;

import app.zenvirex.android.activities.intro.IntroActivity;

/**
 * Page-change callback; kind 2 serves IntroActivity: back is intercepted only while a page after
 * the first is shown.
 */
public final class PagerCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PagerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            default:
                IntroActivity introActivity = (IntroActivity) this.owner;
                introActivity.backPressedCallback.setEnabled(position > 0);
                introActivity.backPressedCallback.enabled = position > 0;
                break;
        }
    }
}
