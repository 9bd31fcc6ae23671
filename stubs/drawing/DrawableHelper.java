// Stands for androidx.core.graphics.drawable.DrawableKt (R8-renamed): a drawable drawn at width x height onto a canvas, as toBitmap does.
package drawing;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableHelper {
    public static void draw(Drawable drawable, Canvas canvas, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
    }

    private DrawableHelper() {
    }
}
