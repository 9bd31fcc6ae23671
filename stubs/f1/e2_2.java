// Stands for androidx.compose.material.IconKt (R8-renamed; a = Icon(Painter)): a plain stand-in for the Compose runtime/UI (a renderer; see README). Icon emits an ImageView; the painter is a Drawable.
package f1;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class e2_2 {
    public static void a(Drawable painter, String contentDescription, u1.l_2 modifier, long tint, i1.k_2 composer,
            int changed, int defaults) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        ImageView view = new ImageView(composerImpl.applier().context());
        view.setImageDrawable(painter);
        view.setContentDescription(contentDescription);
        if (tint != 0L) {
            view.setColorFilter((int) tint);
        }
        composerImpl.applier().add(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }

    private e2_2() {
    }
}
