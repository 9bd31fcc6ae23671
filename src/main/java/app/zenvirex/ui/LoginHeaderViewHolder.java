/*
 * Binds a login header row by looking up its arrow image, subtitle and title. The arrow only has
 * to exist; the two texts go into an ItemLoginBinding rooted at the row, cast to ConstraintLayout.
 */
package app.zenvirex.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvirex.R;
import app.zenvirex.android.databinding.ItemLoginBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginHeaderViewHolder extends BaseLoginViewHolder {
    public static final int defaultVisibility;
    public final ItemLoginBinding binding;

    static {
        defaultVisibility = 0;
    }

    public LoginHeaderViewHolder(View view) {
        super(view);
        // id moves to each view before it is looked up, so the exception names the first one
        // missing, for example textLoginSubTitle when the arrow exists but the subtitle does not.
        int id = R.id.imageLoginArrow;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageLoginArrow) != null) {
            id = R.id.textLoginSubTitle;
            AppCompatTextView textSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textLoginSubTitle);
            if (textSubTitle != null) {
                id = R.id.textLoginTitle;
                AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textLoginTitle);
                if (textTitle != null) {
                    binding = new ItemLoginBinding((ConstraintLayout) view, textSubTitle, textTitle);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
