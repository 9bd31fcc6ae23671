/*
 * Builds the binding object for the pair onboarding layout from its inflated root view. A shared
 * singleton is given to a fragment's view-binding delegate and used as a one-argument function.
 * invoke checks that each required child exists, then either returns the binding or throws an
 * exception that names the first missing view.
 */
package pairing;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import app.zenvirex.android.databinding.FragmentPairOnboardingBinding;
import kotlin.jvm.functions.Function1;
import parcel.ParcelChecks;
import results.ResultChecks;
import support.FunctionRef;

public final class PairOnboardingBinder extends FunctionRef implements Function1 {

    public static final PairOnboardingBinder INSTANCE = new PairOnboardingBinder();

    /**
     * Passes to FunctionRef the arity 1, the binding class, the method name bind and that method's
     * signature, which names its View parameter and its return type.
     */
    public PairOnboardingBinder() {
        super(1, FragmentPairOnboardingBinding.class,
                "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentPairOnboardingBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        ParcelChecks.checkNotNullParameter("p0", view);
        // i always holds the ID of the view about to be checked. So when a lookup returns null,
        // the message thrown below names that view.
        int i = app.zenvirex.R.id.buttonOnboarding1;
        if (((MaterialButton) ResultChecks.findChildView(view, app.zenvirex.R.id.buttonOnboarding1)) != null) {
            i = app.zenvirex.R.id.cardOnboarding1;
            if (((CardView) ResultChecks.findChildView(view, app.zenvirex.R.id.cardOnboarding1)) != null) {
                // The guideline is looked up without a null check and does not change i, so a
                // layout without it still binds.
                Guideline guideline = (Guideline) ResultChecks.findChildView(view, app.zenvirex.R.id.guidePairOnboarding);
                i = app.zenvirex.R.id.imageOnboarding1;
                if (((AppCompatImageView) ResultChecks.findChildView(view, app.zenvirex.R.id.imageOnboarding1)) != null) {
                    i = app.zenvirex.R.id.layoutOnboarding1;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ResultChecks.findChildView(view, app.zenvirex.R.id.layoutOnboarding1);
                    if (constraintLayout != null) {
                        i = app.zenvirex.R.id.textOnboardingSubtitle;
                        if (((AppCompatTextView) ResultChecks.findChildView(view, app.zenvirex.R.id.textOnboardingSubtitle)) != null) {
                            i = app.zenvirex.R.id.textOnboardingTitle;
                            if (((AppCompatTextView) ResultChecks.findChildView(view, app.zenvirex.R.id.textOnboardingTitle)) != null) {
                                i = app.zenvirex.R.id.titleOnboarding1;
                                if (((AppCompatTextView) ResultChecks.findChildView(view, app.zenvirex.R.id.titleOnboarding1)) != null) {
                                    // Only two views go into the binding: the root, cast to
                                    // ConstraintLayout, and layoutOnboarding1. The other lookups
                                    // only prove that their views are present.
                                    return new FragmentPairOnboardingBinding((ConstraintLayout) view, constraintLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if textOnboardingTitle is missing, i was last set to its ID, and the
        // message ends with that view's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
