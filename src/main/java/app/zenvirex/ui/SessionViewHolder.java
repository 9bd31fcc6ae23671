/*
 * Binds one session row when the holder is built. The constructor looks up six required children
 * of the row view in a fixed order. When all six are found, it wraps them, with the root cast to
 * LinearLayoutCompat, in an ItemSessionBinding kept for the holder's life. Before each lookup the
 * id variable is set to the id being sought. A null result therefore drops out of the nested
 * checks into a NullPointerException naming that resource.
 */
package app.zenvirex.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvirex.R;
import app.zenvirex.android.databinding.ItemSessionBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A "session" list item.
 */
public final class SessionViewHolder extends BaseSessionViewHolder {

    public static final int viewType = 0;

    /**
     * Assigned only on the success path. If any view is missing, the constructor throws and no
     * holder exists.
     */
    public final ItemSessionBinding binding;


    public SessionViewHolder(View view) {
        super(view);
        // Example: if switchSessionLockUnlock is missing, id was set to it just before the failed
        // lookup, so the exception names that resource.
        int id = R.id.imageSessionIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageSessionIcon);
        if (appCompatImageView != null) {
            id = R.id.layoutSession;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutSession);
            if (constraintLayout != null) {
                id = R.id.layoutSessionLockUnlock;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutSessionLockUnlock);
                if (frameLayout != null) {
                    id = R.id.switchSessionLockUnlock;
                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchSessionLockUnlock);
                    if (switchCompat != null) {
                        id = R.id.textSessionSubTitle;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textSessionSubTitle);
                        if (appCompatTextView != null) {
                            id = R.id.textSessionTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textSessionTitle);
                            if (appCompatTextView2 != null) {
                                // The root must be a LinearLayoutCompat. Otherwise this cast
                                // throws ClassCastException even after every child was found.
                                ItemSessionBinding itemSessionBinding = new ItemSessionBinding((LinearLayoutCompat) view, appCompatImageView, constraintLayout, frameLayout, switchCompat, appCompatTextView, appCompatTextView2);

                                this.binding = itemSessionBinding;
                                // Returning here skips the throw below, which is reached only
                                // through a failed lookup.
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
