// Stands for androidx.core.graphics.drawable.DrawableCompat.setTint (R8-renamed outline).
package drawables;

import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTints {
    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    private DrawableTints() {
    }
}
