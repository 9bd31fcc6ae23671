/*
 * Checks the scan fragment's layout and packages its views into a FragmentPairScanBinding, with
 * INSTANCE as the shared binding function. l checks 17 required views in a fixed order, sets i to
 * the id under check before each lookup, and stops at the first null. That id's resource name goes
 * into the thrown NullPointerException. Five views are only checked for presence and not passed
 * on: the camera button, the card, the camera image, the QR title text and the error title text.
 */
package pairing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.zenvirex.android.databinding.FragmentPairScanBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Builds a FragmentPairScanBinding from the scan layout's root view. The root must be a ConstraintLayout
 * or the final cast fails.
 */
public final class PairScanBindingFunction extends oc.h_2 implements nc.c_2 {

    /**
     * One shared instance is enough because l keeps no state between calls.
     */
    public static final PairScanBindingFunction INSTANCE = new PairScanBindingFunction();

    /**
     * Arity 1 matches l's single View parameter.
     */
    public PairScanBindingFunction() {
        super(1, FragmentPairScanBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentPairScanBinding;", 0);
    }

    @Override // nc.c_2
    public final Object l(Object obj) {
        // The argument is cast to View without a check, so a non-View input throws
        // ClassCastException before any lookup.
        View view = (View) obj;
        d5.a_2.m("p0", view);
        // The checks are nested, so a view is looked up only after every earlier one was found.
        // For example, if previewPairScan is missing, i holds previewPairScan's id when control
        // reaches the throw, and no later view is looked up.
        int i = app.zenvirex.R.id.buttonPairScanCamera;
        if (((MaterialButton) d0.h_2.b0(view, app.zenvirex.R.id.buttonPairScanCamera)) != null) {
            i = app.zenvirex.R.id.buttonPairScanError;
            MaterialButton materialButton = (MaterialButton) d0.h_2.b0(view, app.zenvirex.R.id.buttonPairScanError);
            if (materialButton != null) {
                i = app.zenvirex.R.id.cardPairScan;
                if (((CardView) d0.h_2.b0(view, app.zenvirex.R.id.cardPairScan)) != null) {
                    // The guideline is looked up without updating i and its result is never
                    // null-checked, so a layout without it still binds.
                    Guideline guideline = (Guideline) d0.h_2.b0(view, app.zenvirex.R.id.guideline);
                    i = app.zenvirex.R.id.imagePairScanCamera;
                    if (((AppCompatImageView) d0.h_2.b0(view, app.zenvirex.R.id.imagePairScanCamera)) != null) {
                        // The success image, error layout, permission layout, success frame,
                        // preview and progress bar are each required and also kept in the binding.
                        i = app.zenvirex.R.id.imagePairScanSuccess;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) d0.h_2.b0(view, app.zenvirex.R.id.imagePairScanSuccess);
                        if (appCompatImageView != null) {
                            i = app.zenvirex.R.id.layoutPairScanError;
                            ConstraintLayout constraintLayout = (ConstraintLayout) d0.h_2.b0(view, app.zenvirex.R.id.layoutPairScanError);
                            if (constraintLayout != null) {
                                i = app.zenvirex.R.id.layoutPairScanPermission;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) d0.h_2.b0(view, app.zenvirex.R.id.layoutPairScanPermission);
                                if (constraintLayout2 != null) {
                                    i = app.zenvirex.R.id.layoutPairScanSuccess;
                                    FrameLayout frameLayout = (FrameLayout) d0.h_2.b0(view, app.zenvirex.R.id.layoutPairScanSuccess);
                                    if (frameLayout != null) {
                                        i = app.zenvirex.R.id.previewPairScan;
                                        PreviewView previewView = (PreviewView) d0.h_2.b0(view, app.zenvirex.R.id.previewPairScan);
                                        if (previewView != null) {
                                            i = app.zenvirex.R.id.progressPairScan;
                                            ProgressBar progressBar = (ProgressBar) d0.h_2.b0(view, app.zenvirex.R.id.progressPairScan);
                                            if (progressBar != null) {
                                                i = app.zenvirex.R.id.textPairInstructionsQrTitle;
                                                if (((AppCompatTextView) d0.h_2.b0(view, app.zenvirex.R.id.textPairInstructionsQrTitle)) != null) {
                                                    // The domain text is kept because
                                                    // PairFragmentCallback writes an account's
                                                    // customScanDomain into it.
                                                    i = app.zenvirex.R.id.textPairInstructionsQrTitleDomain;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) d0.h_2.b0(view, app.zenvirex.R.id.textPairInstructionsQrTitleDomain);
                                                    if (appCompatTextView != null) {
                                                        i = app.zenvirex.R.id.textPairScanCamera;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) d0.h_2.b0(view, app.zenvirex.R.id.textPairScanCamera);
                                                        if (appCompatTextView2 != null) {
                                                            i = app.zenvirex.R.id.textPairScanError;
                                                            if (((AppCompatTextView) d0.h_2.b0(view, app.zenvirex.R.id.textPairScanError)) != null) {
                                                                i = app.zenvirex.R.id.textPairScanErrorDescription;
                                                                // The error description is kept, but the error title
                                                                // checked just before it is not. The title must
                                                                // exist, yet the binding gives no access to it.
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) d0.h_2.b0(view, app.zenvirex.R.id.textPairScanErrorDescription);
                                                                if (appCompatTextView3 != null) {
                                                                    i = app.zenvirex.R.id.textPairScanInstructions;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) d0.h_2.b0(view, app.zenvirex.R.id.textPairScanInstructions);
                                                                    if (appCompatTextView4 != null) {
                                                                        // This is the last check, so reaching the innermost
                                                                        // block means all 17 required views were found.
                                                                        i = app.zenvirex.R.id.textPairScanNoticeExternal;
                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) d0.h_2.b0(view, app.zenvirex.R.id.textPairScanNoticeExternal);
                                                                        if (appCompatTextView5 != null) {
                                                                            // Arguments must follow FragmentPairScanBinding's parameter
                                                                            // order. The root cast happens only here, after
                                                                            // every required view has been found.
                                                                            return new FragmentPairScanBinding((ConstraintLayout) view, materialButton, appCompatImageView, constraintLayout, constraintLayout2, frameLayout, previewView, progressBar, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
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
        }
        // This throw is reached only when a check fails. getResourceName returns the full
        // "package:type/entry" form, so the message ends with something like
        // "<package>:id/previewPairScan".
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
