/*
 * Binds the autofill chooser layout: given the root view, invoke looks up each required child by
 * id and returns an ActivityAutofillChooseBinding only if every one is present. The binding wraps
 * the root, cast to FrameLayout, and the found views. INSTANCE is a shared function reference to
 * the binding's bind(View) method, so callers can pass it wherever a one-argument function is
 * expected. A missing child ends the lookup early and raises a NullPointerException naming that
 * child's resource.
 */
package app.autofill.chooser;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import checks.ParcelChecks;

import app.zenvirex.android.databinding.ActivityAutofillChooseBinding;

import kotlin.jvm.functions.Function1;

import lambdas.FunctionRef;

import androidx.viewbinding.ViewBindings;

public final class ActivityBindingFactory extends FunctionRef implements Function1 {
    public static final ActivityBindingFactory INSTANCE = new ActivityBindingFactory();

    public ActivityBindingFactory() {
        // The arguments give the reference's arity (one parameter), the owner class, the method
        // name and its JVM signature.
        super(1, ActivityAutofillChooseBinding.class, "bind",
                "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityAutofillChooseBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        ParcelChecks.checkParameter("p0", view);
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id = app.zenvirex.R.id.dividerChooser;
        // The lookups run in a fixed order, and id is advanced before each one, so when a lookup
        // fails id names exactly that view. The divider and the title text are only checked for
        // presence; neither is passed to the binding.
        if (ViewBindings.findChildViewById(view, app.zenvirex.R.id.dividerChooser) != null) {
            id = app.zenvirex.R.id.layoutAutofillChooseLocked;
            AppCompatImageView lockedView = (AppCompatImageView) ViewBindings.findChildViewById(view,
                    app.zenvirex.R.id.layoutAutofillChooseLocked);
            if (lockedView != null) {
                id = app.zenvirex.R.id.layoutAutofillChooseUnlocked;
                ConstraintLayout unlockedLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                        app.zenvirex.R.id.layoutAutofillChooseUnlocked);
                if (unlockedLayout != null) {
                    id = app.zenvirex.R.id.listAutofillLogins;
                    RecyclerView loginList = (RecyclerView) ViewBindings.findChildViewById(view,
                            app.zenvirex.R.id.listAutofillLogins);
                    if (loginList != null) {
                        id = app.zenvirex.R.id.searchChooser;
                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(view,
                                app.zenvirex.R.id.searchChooser);
                        if (searchView != null) {
                            id = app.zenvirex.R.id.textChooserTitle;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                    app.zenvirex.R.id.textChooserTitle) != null) {
                                id = app.zenvirex.R.id.toolbarChooser;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,
                                        app.zenvirex.R.id.toolbarChooser);
                                if (toolbar != null) {
                                    // The root is cast to FrameLayout, so the layout's root must
                                    // be a FrameLayout or this cast throws ClassCastException.
                                    return new ActivityAutofillChooseBinding((FrameLayout) view, lockedView,
                                            unlockedLayout, loginList, searchView, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view but the toolbar is found, id is still toolbarChooser here and
        // the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
