package base;

import app.zenvirex.android.activities.intro.IntroActivity;

/**
 * Back in the intro goes one page back. IntroActivity enables it only while a later page is
 * shown; on the first page back leaves the screen as usual.
 */
public final class IntroBackCallback extends BackCallback {
    public final Object owner;

    public IntroBackCallback(IntroActivity owner) {
        super(false);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        androidx.viewpager2.widget.ViewPager2 pager = ((IntroActivity) this.owner).getBinding().pagerIntro;
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }
}
