/*
 * Function reference to FragmentIntroRegistrationBinding.bind. Given the inflated root view, it
 * finds each required child by id in a fixed order and builds the binding from them. The lookups
 * are nested, so the first missing view stops the chain. i6 always holds the id being searched,
 * and the thrown exception names it. A binding is returned only when every lookup succeeds.
 */
package app.zenvirex.intro;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.zenvirex.android.databinding.FragmentIntroRegistrationBinding;
import checks.ParcelChecks;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import lambdas.FunctionReferenceBase;

public final class IntroRegistrationBinder extends FunctionReferenceBase implements Function1 {
    /**
     * The reference holds no per-call state, so one shared instance serves every caller.
     */
    public static final IntroRegistrationBinder INSTANCE = new IntroRegistrationBinder();

    public IntroRegistrationBinder() {
        // The descriptor names bind taking a View and returning the binding type, which matches
        // how invoke casts its argument and what it returns.
        super(1, FragmentIntroRegistrationBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentIntroRegistrationBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        ParcelChecks.checkParameter("p0", p0);
        // Seeded with the first id so that a failure of the very first lookup reports the right
        // name.
        int i6 = app.zenvirex.R.id.buttonIntroRegOk;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.buttonIntroRegOk);
        if (materialButton != null) {
            i6 = app.zenvirex.R.id.editIntroRegEmail;
            // Each later lookup runs only after the previous view was found. A layout missing
            // several views therefore reports only the first one in this order.
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.editIntroRegEmail);
            if (textInputEditText != null) {
                i6 = app.zenvirex.R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.guideline);
                if (guideline != null) {
                    i6 = app.zenvirex.R.id.imageIntroRegBack;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.imageIntroRegBack);
                    if (appCompatImageView != null) {
                        i6 = app.zenvirex.R.id.imageIntroRegLogo;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.imageIntroRegLogo);
                        if (appCompatImageView2 != null) {
                            // The root itself must be a ConstraintLayout. Any other root type
                            // throws ClassCastException here rather than the missing-view
                            // exception.
                            ConstraintLayout constraintLayout = (ConstraintLayout) p0;
                            i6 = app.zenvirex.R.id.layoutIntroRegEmail;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.layoutIntroRegEmail);
                            if (textInputLayout != null) {
                                i6 = app.zenvirex.R.id.progressIntroReg;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.progressIntroReg);
                                if (progressBar != null) {
                                    i6 = app.zenvirex.R.id.textIntroRegError;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.textIntroRegError);
                                    if (appCompatTextView != null) {
                                        i6 = app.zenvirex.R.id.textIntroRegProgress;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.textIntroRegProgress);
                                        if (appCompatTextView2 != null) {
                                            i6 = app.zenvirex.R.id.textIntroRegTitle;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.textIntroRegTitle);
                                            if (appCompatTextView3 != null) {
                                                i6 = app.zenvirex.R.id.textIntroRegTosNote;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(p0, app.zenvirex.R.id.textIntroRegTosNote);
                                                if (appCompatTextView4 != null) {
                                                    // The root layout fills two constructor slots: once
                                                    // as the binding's root and once for a layout field.
                                                    return new FragmentIntroRegistrationBinding(constraintLayout, materialButton, textInputEditText, appCompatImageView, constraintLayout, textInputLayout, progressBar, appCompatTextView, appCompatTextView2, appCompatTextView4);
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
        // Reached only when a lookup returns null. Example: if editIntroRegEmail is absent, i6
        // still holds its id, and the message ends with that id's full resource name, of the form
        // package:id/editIntroRegEmail.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i6)));
    }
}
