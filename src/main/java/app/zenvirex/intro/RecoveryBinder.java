/*
 * Binds the recovery-code fragment's root view into a FragmentIntroRecoveryBinding, exposed
 * through the singleton INSTANCE as a one-argument function. invoke checks each child ID in a
 * fixed order and stops at the first missing view, naming it in a NullPointerException. Only the
 * views the binding keeps are captured; the rest must merely exist.
 */
package app.zenvirex.intro;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.zenvirex.R;
import app.zenvirex.android.widgets.PrefixedEditText;

import app.zenvirex.android.databinding.FragmentIntroRecoveryBinding;

import kotlin.jvm.functions.Function1;

import com.google.android.material.button.MaterialButton;

import functions.FunctionReference;

import androidx.viewbinding.ViewBindings;

import parcel.ParcelChecks;

public final class RecoveryBinder extends FunctionReference implements Function1
{
    public static final RecoveryBinder INSTANCE = new RecoveryBinder();

    public RecoveryBinder()
    {
        // Arity 1, the binding class, the name bind and its JVM descriptor together identify
        // FragmentIntroRecoveryBinding.bind(View) as the referenced function.
        super(1, FragmentIntroRecoveryBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentIntroRecoveryBinding;", 0);
    }

    public final Object invoke(Object p0)
    {
        View p0_local = (View) p0;

        ParcelChecks.checkParameter("p0", p0_local);

        // The root must be a ConstraintLayout; any other root type fails this cast before any
        // child is searched.
        ConstraintLayout constraintlayout = (ConstraintLayout) p0_local;

        // id holds the last looked-up view for the error message
        int id;
        MaterialButton buttonOk;
        PrefixedEditText code1;
        AppCompatEditText code2;
        AppCompatEditText code3;
        AppCompatEditText code4;
        AppCompatEditText code5;
        AppCompatEditText code6;
        AppCompatImageView imageBack;
        ProgressBar progress;
        AppCompatTextView textError;
        AppCompatTextView textProgress;

        // The first lookup always runs, so id is assigned whenever the throw below is reached.
        // Because of short-circuiting, a null at progressIntroRecovery leaves the error,
        // instructions, progress-text and title views unsearched, and the message names
        // progressIntroRecovery. The three code separators, both guidelines, the logo, the
        // instructions and the title must exist but are not passed on.
        if ((buttonOk = (MaterialButton) ViewBindings.findChildViewById(p0_local, id = R.id.buttonIntroRecoveryOk)) != null
                && (code1 = (PrefixedEditText) ViewBindings.findChildViewById(p0_local, id = R.id.editTextIntroRecoveryCode1)) != null
                && (code2 = (AppCompatEditText) ViewBindings.findChildViewById(p0_local, id = R.id.editTextIntroRecoveryCode2)) != null
                && (code3 = (AppCompatEditText) ViewBindings.findChildViewById(p0_local, id = R.id.editTextIntroRecoveryCode3)) != null
                && (code4 = (AppCompatEditText) ViewBindings.findChildViewById(p0_local, id = R.id.editTextIntroRecoveryCode4)) != null
                && (code5 = (AppCompatEditText) ViewBindings.findChildViewById(p0_local, id = R.id.editTextIntroRecoveryCode5)) != null
                && (code6 = (AppCompatEditText) ViewBindings.findChildViewById(p0_local, id = R.id.editTextIntroRecoveryCode6)) != null
                && (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.editTextIntroRecoveryCodeSep1) != null
                && (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.editTextIntroRecoveryCodeSep2) != null
                && (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.editTextIntroRecoveryCodeSep3) != null
                && (Guideline) ViewBindings.findChildViewById(p0_local, id = R.id.guideIntroRecoveryCodeBottom) != null
                && (Guideline) ViewBindings.findChildViewById(p0_local, id = R.id.guideIntroRecoveryCodeTop) != null
                && (imageBack = (AppCompatImageView) ViewBindings.findChildViewById(p0_local, id = R.id.imageIntroRecoveryBack)) != null
                && (AppCompatImageView) ViewBindings.findChildViewById(p0_local, id = R.id.imageIntroRecoveryLogo) != null
                && (progress = (ProgressBar) ViewBindings.findChildViewById(p0_local, id = R.id.progressIntroRecovery)) != null
                && (textError = (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.textIntroRecoveryError)) != null
                && (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.textIntroRecoveryInstructions) != null
                && (textProgress = (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.textIntroRecoveryProgress)) != null
                && (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.textIntroRecoveryTitle) != null)
        {
            // Arguments follow the binding's constructor order: root, OK button, the prefixed
            // first code field, code fields two to six, back image, progress bar, error text and
            // progress text. Swapping two same-typed fields here would still compile but would
            // bind the wrong views.
            return new FragmentIntroRecoveryBinding(constraintlayout,
                    buttonOk,
                    code1,
                    code2,
                    code3,
                    code4,
                    code5,
                    code6,
                    imageBack,
                    progress,
                    textError,
                    textProgress);
        }

        // getResourceName turns the numeric id into its resource name, so the message identifies
        // the missing view rather than showing a bare number.
        throw new NullPointerException("Missing required view with ID: " + p0_local.getResources().getResourceName(id));
    }
}
