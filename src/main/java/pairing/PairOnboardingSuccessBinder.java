/*
 * Builds the binding for the onboarding success layout from its root view, for a view-binding
 * delegate to use as a one-argument function. It checks the required children in a fixed order. It
 * then either returns a binding holding the root, the button and two text views, or throws an
 * exception naming the first missing view.
 */
package pairing;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import app.zenvirex.android.databinding.FragmentPairOnboardingSuccessBinding;
import kotlin.jvm.functions.Function1;
import parcel.ParcelChecks;
import results.ResultChecks;
import support.FunctionRef;

public final class PairOnboardingSuccessBinder extends FunctionRef implements Function1 {

    public static final PairOnboardingSuccessBinder INSTANCE = new PairOnboardingSuccessBinder();

    public PairOnboardingSuccessBinder() {
        super(1, FragmentPairOnboardingSuccessBinding.class,
                "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentPairOnboardingSuccessBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        ParcelChecks.checkNotNullParameter("p0", view);
        // i starts at the button ID and moves to each next ID just before that view is looked up,
        // so the thrown message names the lookup that failed.
        int i = app.zenvirex.R.id.buttonPairOnboardingSuccess;
        MaterialButton materialButton = (MaterialButton) ResultChecks.findChildView(view, app.zenvirex.R.id.buttonPairOnboardingSuccess);
        if (materialButton != null) {
            // guidePairOnboardingSuccess is looked up without a null check and leaves i unchanged,
            // so a layout without it still binds.
            Guideline guideline = (Guideline) ResultChecks.findChildView(view, app.zenvirex.R.id.guidePairOnboardingSuccess);
            i = app.zenvirex.R.id.imagePairOnboardingSuccess;
            if (((AppCompatImageView) ResultChecks.findChildView(view, app.zenvirex.R.id.imagePairOnboardingSuccess)) != null) {
                i = app.zenvirex.R.id.textPairOnboardingSuccessMessage;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ResultChecks.findChildView(view, app.zenvirex.R.id.textPairOnboardingSuccessMessage);
                if (appCompatTextView != null) {
                    i = app.zenvirex.R.id.textPairOnboardingSuccessSession;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ResultChecks.findChildView(view, app.zenvirex.R.id.textPairOnboardingSuccessSession);
                    if (appCompatTextView2 != null) {
                        i = app.zenvirex.R.id.textPairOnboardingSuccessTitle;
                        if (((AppCompatTextView) ResultChecks.findChildView(view, app.zenvirex.R.id.textPairOnboardingSuccessTitle)) != null) {
                            // The image and title views are checked for presence but not kept. The
                            // root is cast to ConstraintLayout here, so a root of any other type
                            // throws ClassCastException.
                            return new FragmentPairOnboardingSuccessBinding((ConstraintLayout) view, materialButton, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
