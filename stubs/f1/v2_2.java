// Stands for androidx.compose.material.ProgressIndicatorKt (R8-renamed; a = CircularProgressIndicator): a plain stand-in for the Compose runtime/UI (a renderer; see README). It emits an indeterminate ProgressBar.
package f1;

import android.widget.ProgressBar;

public final class v2_2 {
    public static void a(modifier.UiModifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
            i1.k_2 composer, int changed, int defaults) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        ProgressBar view = new ProgressBar(composerImpl.applier().context());
        view.setIndeterminate(true);
        composerImpl.applier().add(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }

    private v2_2() {
    }
}
