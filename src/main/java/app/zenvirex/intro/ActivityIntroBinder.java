/*
 * Binds the intro activity's root view into an ActivityIntroBinding, and the singleton INSTANCE
 * lets that binder be passed as a one-argument function. invoke looks up each required child by ID
 * in a fixed order and stops at the first missing one, which it names in a NullPointerException.
 */
package app.zenvirex.intro;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import app.zenvirex.R;

import app.zenvirex.android.databinding.ActivityIntroBinding;

import kotlin.jvm.functions.Function1;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import functions.FunctionReference;

import androidx.viewbinding.ViewBindings;

import parcel.ParcelChecks;

public final class ActivityIntroBinder extends FunctionReference implements Function1
{
    public static final ActivityIntroBinder INSTANCE = new ActivityIntroBinder();

    public ActivityIntroBinder()
    {
        super(1, ActivityIntroBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityIntroBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0)
    {
        View p0_local = (View) p0;

        ParcelChecks.checkParameter("p0", p0_local);

        // The root itself is cast to ConstraintLayout, so any other root type fails here with a
        // ClassCastException before any child is searched.
        ConstraintLayout constraintlayout = (ConstraintLayout) p0_local;

        // id holds the last looked-up view for the error message
        int id;
        FloatingActionButton fab;
        SpringDotsIndicator indicator;
        ViewPager2 pager;

        // The && chain short-circuits, so a null lookup leaves every later view unsearched and id
        // keeps the missing one; for example, a missing indicatorIntro means pagerIntro is never
        // looked up. fragmentIntroOverlay must exist but is not stored in the binding.
        if((fab = (FloatingActionButton) ViewBindings.findChildViewById(p0_local, id = R.id.fabIntroNext)) != null
                && (FragmentContainerView) ViewBindings.findChildViewById(p0_local, id = R.id.fragmentIntroOverlay) != null
                && (indicator = (SpringDotsIndicator) ViewBindings.findChildViewById(p0_local, id = R.id.indicatorIntro)) != null
                && (pager = (ViewPager2) ViewBindings.findChildViewById(p0_local, id = R.id.pagerIntro)) != null)
        {
            return new ActivityIntroBinding(constraintlayout, fab, indicator, pager);
        }

        throw new NullPointerException("Missing required view with ID: " + p0_local.getResources().getResourceName(id));
    }
}
