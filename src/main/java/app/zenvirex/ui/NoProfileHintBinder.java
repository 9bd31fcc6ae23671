/*
 * Single shared function object that turns the no-profile hint view into a
 * FragmentNoProfileHintBinding; NoProfileHintFragment hands INSTANCE to its binding delegate. The
 * constructor passes the superclass the arity 1, the binding class, the name bind and its
 * signature.
 */
package app.zenvirex.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvirex.R;
import app.zenvirex.android.databinding.FragmentNoProfileHintBinding;
import parcel.ParcelChecks;
import androidx.viewbinding.ViewBindings;

public final class NoProfileHintBinder extends oc.h_2 implements nc.c_2 {
    public static final NoProfileHintBinder INSTANCE = new NoProfileHintBinder();

    public NoProfileHintBinder() {
        super(1, FragmentNoProfileHintBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentNoProfileHintBinding;", 0);
    }

    @Override
    public final Object l(Object o) {
        View view = (View) o;
        ParcelChecks.checkNotNullParameter("p0", view);
        // The background image and both hint texts must exist but are not kept; only the domain
        // text enters the binding. id tracks the view about to be checked, so a missing one, such
        // as textNoProfileHint2, is named in the NullPointerException.
        int id = R.id.imageNoProfileHintBackground;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageNoProfileHintBackground) != null) {
            id = R.id.textNoProfileHint1;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textNoProfileHint1) != null) {
                id = R.id.textNoProfileHint2;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textNoProfileHint2) != null) {
                    id = R.id.textNoProfileHintDomain;
                    AppCompatTextView textDomain = (AppCompatTextView) ViewBindings.findChildViewById(view,
                            R.id.textNoProfileHintDomain);
                    if (textDomain != null) {
                        return new FragmentNoProfileHintBinding((ConstraintLayout) view, textDomain);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
