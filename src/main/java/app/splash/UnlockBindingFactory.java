/*
 * Binds the unlock screen's inflated layout to an ActivityUnlockBinding through one shared
 * function object that takes the root View. invoke looks up each required child by ID in a fixed
 * order and keeps the ID it is about to look up in a local. It either returns a binding that holds
 * the found views or, at the first missing view, throws with that ID's resource name. Five of the
 * looked-up views must be present but are not handed to the binding.
 */
package app.splash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvirex.android.databinding.ActivityUnlockBinding;

import checks.ParcelChecks;

import kotlin.jvm.functions.Function1;

import lambdas.FunctionReferenceBase;

import androidx.viewbinding.ViewBindings;

public final class UnlockBindingFactory extends FunctionReferenceBase implements Function1 {
    /**
     * Shared instance. invoke uses only locals, so one copy can serve every caller.
     */
    public static final UnlockBindingFactory INSTANCE = new UnlockBindingFactory();

    public UnlockBindingFactory() {
        // Arity 1, owner ActivityUnlockBinding, method name bind and its JVM signature, which
        // takes a View and returns ActivityUnlockBinding. These describe the referenced function;
        // invoke itself never reads them.
        super(1, ActivityUnlockBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityUnlockBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the layout's root. The casts to View and then to ConstraintLayout
        // throw ClassCastException for anything else, and checkParameter runs before any lookup.
        View view = (View) obj;
        ParcelChecks.checkParameter("p0", view);
        // The root is both the binding's root and its first ConstraintLayout field, so it is
        // passed twice when the binding is built.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the ID being looked up next. When a lookup returns null, the nested ifs
        // fall through to the throw at the end with i still naming that view.
        int i = app.zenvirex.R.id.imageUnlockBit1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageUnlockBit1);
        if (appCompatImageView != null) {
            i = app.zenvirex.R.id.imageUnlockBit2;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageUnlockBit2);
            if (appCompatImageView2 != null) {
                i = app.zenvirex.R.id.imageUnlockBitBackground;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageUnlockBitBackground);
                if (appCompatImageView3 != null) {
                    i = app.zenvirex.R.id.imageUnlockClose;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageUnlockClose);
                    if (appCompatImageView4 != null) {
                        i = app.zenvirex.R.id.imageUnlockDeviceFrame;
                        // This lookup only proves the view exists. Its result is never stored, and
                        // the same holds for textUnlockHint, textUnlockReviewSubtitle,
                        // textUnlockReviewTitle and textUnlockTitle below.
                        if (ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageUnlockDeviceFrame) != null) {
                            i = app.zenvirex.R.id.imageUnlockDeviceIcon;
                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageUnlockDeviceIcon);
                            if (appCompatImageView6 != null) {
                                i = app.zenvirex.R.id.layoutUnlockReviewOverlay;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, app.zenvirex.R.id.layoutUnlockReviewOverlay);
                                if (constraintLayout2 != null) {
                                    i = app.zenvirex.R.id.layoutUnlockThingie;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, app.zenvirex.R.id.layoutUnlockThingie);
                                    if (frameLayout != null) {
                                        i = app.zenvirex.R.id.progressUnlock;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, app.zenvirex.R.id.progressUnlock);
                                        if (progressBar != null) {
                                            i = app.zenvirex.R.id.textUnlockDeviceName;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.textUnlockDeviceName);
                                            if (appCompatTextView != null) {
                                                i = app.zenvirex.R.id.textUnlockHint;
                                                if (ViewBindings.findChildViewById(view, app.zenvirex.R.id.textUnlockHint) != null) {
                                                    i = app.zenvirex.R.id.textUnlockHintFingerprint;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.textUnlockHintFingerprint);
                                                    if (appCompatTextView3 != null) {
                                                        i = app.zenvirex.R.id.textUnlockHintToday;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.textUnlockHintToday);
                                                        if (appCompatTextView4 != null) {
                                                            i = app.zenvirex.R.id.textUnlockReviewSubtitle;
                                                            if (ViewBindings.findChildViewById(view, app.zenvirex.R.id.textUnlockReviewSubtitle) != null) {
                                                                i = app.zenvirex.R.id.textUnlockReviewTitle;
                                                                if (ViewBindings.findChildViewById(view, app.zenvirex.R.id.textUnlockReviewTitle) != null) {
                                                                    i = app.zenvirex.R.id.textUnlockTitle;
                                                                    if (ViewBindings.findChildViewById(view, app.zenvirex.R.id.textUnlockTitle) != null) {
                                                                        // Reached only when all sixteen lookups succeed. The
                                                                        // root is passed twice, followed by the eleven
                                                                        // stored children in lookup order.
                                                                        return new ActivityUnlockBinding(constraintLayout, constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView6, constraintLayout2, frameLayout, progressBar, appCompatTextView, appCompatTextView3, appCompatTextView4);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: imageUnlockBit1 and imageUnlockBit2 are found but imageUnlockBitBackground is
        // not. Here i still holds imageUnlockBitBackground's ID, and getResourceName gives its
        // full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(i);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
