package app.zenvirex.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** Interface to allow setting a tint on a TextView's compound drawables. */
public interface TintableCompoundDrawables {
    void setSupportCompoundDrawablesTintList(ColorStateList tint);

    /**
     * Sets how the tint list is blended with compound drawables.
     */
    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
