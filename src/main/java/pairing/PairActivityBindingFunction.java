/*
 * Turns the pair activity's root view into an ActivityPairBinding, with INSTANCE as the one shared
 * binding function. l requires three child views and keeps only the back image. It throws a
 * NullPointerException naming the first view whose lookup returns null.
 */
package pairing;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class PairActivityBindingFunction extends oc.h_2 implements nc.c_2 {

    public static final PairActivityBindingFunction INSTANCE = new PairActivityBindingFunction();

    public PairActivityBindingFunction() {
        super(1, app.zenvirex.android.databinding.ActivityPairBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityPairBinding;", 0);
    }

    @Override // nc.c_2
    public final Object l(Object obj) {
        View view = (View) obj;
        d5.a_2.m("p0", view);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set to each id just before that id is checked, so at the throw it names the view
        // that failed. For example, a null imagePairLogo lookup gives "Missing required view with
        // ID: " followed by imagePairLogo's resource name.
        int i = app.zenvirex.R.id.fragmentPairContainer;
        if (((FragmentContainerView) d0.h_2.b0(view, app.zenvirex.R.id.fragmentPairContainer)) != null) {
            i = app.zenvirex.R.id.imagePairBack;
            AppCompatImageView appCompatImageView = (AppCompatImageView) d0.h_2.b0(view, app.zenvirex.R.id.imagePairBack);
            if (appCompatImageView != null) {
                i = app.zenvirex.R.id.imagePairLogo;
                if (((AppCompatImageView) d0.h_2.b0(view, app.zenvirex.R.id.imagePairLogo)) != null) {
                    return new app.zenvirex.android.databinding.ActivityPairBinding(constraintLayout, appCompatImageView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
