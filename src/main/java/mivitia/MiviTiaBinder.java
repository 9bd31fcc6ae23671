/*
 * Binds the client-outdated layout to ActivityClientOutdatedBinding. It does this as a Kotlin
 * function reference to bind, so it can be passed wherever a one-argument function is expected.
 * invoke looks up each required child by id in a fixed order and builds the binding from the root,
 * the update button and the third info text. A missing child stops the lookup and raises an error
 * that names that view.
 */
package mivitia;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.zenvirex.R;

import com.google.android.material.button.MaterialButton;

import app.zenvirex.android.databinding.ActivityClientOutdatedBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MiviTiaBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The class keeps no per-call state, so one object serves every bind.
     */
    public static final MiviTiaBinder INSTANCE = new MiviTiaBinder();

    public MiviTiaBinder() {
        // These arguments describe the referenced function for Kotlin reflection: arity 1, the
        // owner class, the name bind and its JVM signature.
        super(1, ActivityClientOutdatedBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityClientOutdatedBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // missingId always holds the id being looked up at that moment, so a failed lookup reports
        // that view. For example, a missing guideline produces "Missing required view with ID: "
        // followed by the guideline's resource name.
        int missingId = R.id.buttonMiviTiaUpdate;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonMiviTiaUpdate);
        if (materialButton != null) {
            // The root view itself must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.guideline;
            // The guideline, the logo and the first two info texts are only checked for presence.
            // They are not kept in the binding.
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline)) != null) {
                missingId = R.id.imageMiviTiaLogo;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageMiviTiaLogo)) != null) {
                    missingId = R.id.textMiviTiaInfo;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textMiviTiaInfo)) != null) {
                        missingId = R.id.textMiviTiaInfo2;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textMiviTiaInfo2)) != null) {
                            missingId = R.id.textMiviTiaInfo3;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textMiviTiaInfo3);
                            if (appCompatTextView != null) {
                                return new ActivityClientOutdatedBinding(constraintLayout, materialButton, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
