/*
 * Turns an inflated autofill setup layout into a FragmentAutofillSetupBinding, through a single
 * shared function reference to the binding's bind method. invoke looks up six required children in
 * a fixed order and keeps only the enable button. It then builds the binding from the root and
 * that button, or throws an error that names the first child it could not find.
 */
package app.zenvirex.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.zenvirex.android.databinding.FragmentAutofillSetupBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AutofillSetupBinder extends FunctionReferenceImpl implements Function1 {
    public static final AutofillSetupBinder INSTANCE = new AutofillSetupBinder();

    public AutofillSetupBinder() {
        // The arity, name and signature strings describe the referenced bind method and play no
        // part in the checks in invoke.
        super(1, FragmentAutofillSetupBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentAutofillSetupBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // id of the view currently looked up, reported when it is missing
        int id = app.zenvirex.R.id.buttonAutofillSetupAutofillEnable;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, app.zenvirex.R.id.buttonAutofillSetupAutofillEnable);
        if (button != null) {
            id = app.zenvirex.R.id.imageAutofillSetup1;
            // The four images and two texts are only checked for presence, and none of them is
            // passed to the binding.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageAutofillSetup1) != null) {
                id = app.zenvirex.R.id.imageAutofillSetup2;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageAutofillSetup2) != null) {
                    id = app.zenvirex.R.id.imageAutofillSetup3;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageAutofillSetup3) != null) {
                        id = app.zenvirex.R.id.imageAutofillSetup4;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageAutofillSetup4) != null) {
                            id = app.zenvirex.R.id.textAutofillSetupExample;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.textAutofillSetupExample) != null) {
                                id = app.zenvirex.R.id.textNewLoginTitle;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.textNewLoginTitle) != null) {
                                    // The root must itself be a ConstraintLayout, or this cast
                                    // throws ClassCastException instead of the missing-view error.
                                    return new FragmentAutofillSetupBinding((ConstraintLayout) view, button);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned, which is the first view not found. For example, if
        // imageAutofillSetup2 is absent, the button and first image passed and the message names
        // imageAutofillSetup2.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
