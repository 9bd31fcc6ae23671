/*
 * Binds the start-code fragment's root view into a FragmentIntroStartcodeBinding, exposed through
 * the singleton INSTANCE as a one-argument function. invoke checks each child ID in a fixed order
 * and stops at the first missing view, naming it in a NullPointerException. Views the binding
 * keeps are captured into locals; the others must merely be present.
 */
package app.zenvirex.intro;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvirex.R;
import app.zenvirex.android.widgets.PrefixedEditText;

import app.zenvirex.android.databinding.FragmentIntroStartcodeBinding;

import kotlin.jvm.functions.Function1;

import com.google.android.material.button.MaterialButton;

import functions.FunctionReference;

import androidx.viewbinding.ViewBindings;

import parcel.ParcelChecks;

public final class StartcodeBinder extends FunctionReference implements Function1
{
    public static final StartcodeBinder INSTANCE = new StartcodeBinder();

    public StartcodeBinder()
    {
        // Arity 1, the binding class, the name bind and its JVM descriptor together identify
        // FragmentIntroStartcodeBinding.bind(View) as the referenced function.
        super(1, FragmentIntroStartcodeBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentIntroStartcodeBinding;", 0);
    }

    @Override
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
        PrefixedEditText editStartcode;
        AppCompatImageView imageBack;
        AppCompatImageView imageOrganizationIcon;
        LinearLayoutCompat layoutOrganization;
        ProgressBar progress;
        AppCompatTextView textError;
        AppCompatTextView textInstructions;
        AppCompatTextView textProgress;
        AppCompatTextView textOrganizationName;

        // The first lookup always runs, so id is assigned whenever the throw below is reached.
        // Because of short-circuiting, a null at layoutStartcodeOrganization leaves the icon card,
        // progress and all text views unsearched, and the message names
        // layoutStartcodeOrganization. The logo, the layoutIntroStartCode frame, the organization
        // icon card and the title must exist but are not passed on.
        if ((buttonOk = (MaterialButton) ViewBindings.findChildViewById(p0_local, id = R.id.buttonIntroStartcodeOk)) != null
                && (editStartcode = (PrefixedEditText) ViewBindings.findChildViewById(p0_local, id = R.id.editTextIntroStartcode)) != null
                && (imageBack = (AppCompatImageView) ViewBindings.findChildViewById(p0_local, id = R.id.imageIntroStartcodeBack)) != null
                && (AppCompatImageView) ViewBindings.findChildViewById(p0_local, id = R.id.imageIntroStartcodeLogo) != null
                && (imageOrganizationIcon = (AppCompatImageView) ViewBindings.findChildViewById(p0_local, id = R.id.imageStartcodeOrganizationIcon)) != null
                && (FrameLayout) ViewBindings.findChildViewById(p0_local, id = R.id.layoutIntroStartCode) != null
                && (layoutOrganization = (LinearLayoutCompat) ViewBindings.findChildViewById(p0_local, id = R.id.layoutStartcodeOrganization)) != null
                && (CardView) ViewBindings.findChildViewById(p0_local, id = R.id.layoutStartcodeOrganizationIcon) != null
                && (progress = (ProgressBar) ViewBindings.findChildViewById(p0_local, id = R.id.progressIntroStartcode)) != null
                && (textError = (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.textIntroStartcodeError)) != null
                && (textInstructions = (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.textIntroStartcodeInstructions)) != null
                && (textProgress = (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.textIntroStartcodeProgress)) != null
                && (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.textIntroStartcodeTitle) != null
                && (textOrganizationName = (AppCompatTextView) ViewBindings.findChildViewById(p0_local, id = R.id.textStartcodeOrganizationName)) != null)
        {
            // Arguments follow the binding's constructor order: root, OK button, start-code field,
            // back image, organization icon, organization layout, progress bar, then the error,
            // instructions, progress and organization-name texts. Swapping the same-typed images
            // or texts would compile but bind the wrong views.
            return new FragmentIntroStartcodeBinding(constraintlayout,
                    buttonOk,
                    editStartcode,
                    imageBack,
                    imageOrganizationIcon,
                    layoutOrganization,
                    progress,
                    textError,
                    textInstructions,
                    textProgress,
                    textOrganizationName);
        }

        // getResourceName turns the numeric id into its resource name, so the message identifies
        // the missing view rather than showing a bare number.
        throw new NullPointerException("Missing required view with ID: " + p0_local.getResources().getResourceName(id));
    }
}
