package app.zenvirex.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** Interface to allow setting a tint on a compound button (e.g. CheckBox). */
public interface TintableCompoundButton {
    /**
     * Sets the tint list applied to the button drawable.
     */
    void setSupportButtonTintList(ColorStateList tint);

    ColorStateList getSupportButtonTintList();

    /**
     * Sets how that tint list is blended with the button drawable.
     */
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
