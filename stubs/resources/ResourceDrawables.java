// Stands for androidx.core.content.ContextCompat.getDrawable (R8-renamed outline).
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class ResourceDrawables {
    public static Drawable get(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    private ResourceDrawables() {
    }
}
