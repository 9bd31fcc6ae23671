/*
 * Builds the binding for the PIN pairing layout from its root view; PinPairingFragment passes it
 * to its view-binding delegate. Some children are required, and invoke throws with the resource
 * name of the first one that is absent. Others are optional and may reach the binding as null, or
 * only be bound when present: the three guidelines, the two included pin sections, the breadcrumb
 * text and the separator.
 */
package pairing;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.zenvirex.android.databinding.FragmentPairPinPairingBinding;
import app.zenvirex.android.databinding.PinCirclesBinding;
import app.zenvirex.android.databinding.PinPadBinding;
import kotlin.jvm.functions.Function1;
import parcel.ParcelChecks;
import results.ResultChecks;
import support.FunctionRef;

public final class PairPinPairingBinder extends FunctionRef implements Function1 {

    public static final PairPinPairingBinder INSTANCE = new PairPinPairingBinder();

    public PairPinPairingBinder() {
        super(1, FragmentPairPinPairingBinding.class,
                "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentPairPinPairingBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        ParcelChecks.checkNotNullParameter("p0", view);
        // These three guideline lookups have no null checks and run before i is set, so they never
        // decide which ID a failure reports.
        Guideline guideline = (Guideline) ResultChecks.findChildView(view, app.zenvirex.R.id.guidelinePair);
        Guideline guideline2 = (Guideline) ResultChecks.findChildView(view, app.zenvirex.R.id.guidelinePairPairingLeft);
        Guideline guideline3 = (Guideline) ResultChecks.findChildView(view, app.zenvirex.R.id.guidelinePairPairingRight);
        int i = app.zenvirex.R.id.imagePairIcon;
        if (((AppCompatImageView) ResultChecks.findChildView(view, app.zenvirex.R.id.imagePairIcon)) != null) {
            // The included pin circles and pin pad are bound only when present, and those bindings
            // are not kept. PinPairingFragment binds the circles again from layoutPairPinCircles.
            View view2 = ResultChecks.findChildView(view, app.zenvirex.R.id.includePinCircles);
            if (view2 != null) {
                PinCirclesBinding.bind(view2);
            }
            View view3 = ResultChecks.findChildView(view, app.zenvirex.R.id.includePinPad);
            if (view3 != null) {
                PinPadBinding.bind(view3);
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = app.zenvirex.R.id.layoutPairPinCircles;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ResultChecks.findChildView(view, app.zenvirex.R.id.layoutPairPinCircles);
            if (constraintLayout2 != null) {
                i = app.zenvirex.R.id.layoutPairPinPad;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ResultChecks.findChildView(view, app.zenvirex.R.id.layoutPairPinPad);
                if (constraintLayout3 != null) {
                    // The separator and the breadcrumb text may be null. PinPairingFragment checks
                    // both for null before changing their visibility.
                    View view4 = ResultChecks.findChildView(view, app.zenvirex.R.id.separatorPairPairingBreadcrumbs);
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ResultChecks.findChildView(view, app.zenvirex.R.id.textPairPairingBreadcrumbs);
                    i = app.zenvirex.R.id.textPairSubtitle;
                    if (((AppCompatTextView) ResultChecks.findChildView(view, app.zenvirex.R.id.textPairSubtitle)) != null) {
                        // Example: if both pin layouts are present but textPairSubtitle is
                        // missing, i holds textPairSubtitle's ID when the throw below runs.
                        return new FragmentPairPinPairingBinding(constraintLayout, constraintLayout2, constraintLayout3, view4, appCompatTextView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
