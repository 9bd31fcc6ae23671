// Stands for androidx.core.content.ContextCompat.getColor (R8-renamed outline).
package resources;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ResourceColors {
    public static int get(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    private ResourceColors() {
    }
}
