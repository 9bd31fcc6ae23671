// Stands for R8-merged androidx.compose.foundation statics (b = Image(painter)): a plain stand-in for the Compose runtime/UI (a renderer; see README). Image emits an ImageView.
package androidx.compose.foundation;

public final class a_2 {
    public static void b(android.graphics.drawable.Drawable painter, String contentDescription, modifier.UiModifier modifier,
            Object alignment, Object contentScale, float alpha, Object colorFilter, runtime.ComposeContext composer,
            int changed, int defaults) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        android.widget.ImageView view = new android.widget.ImageView(composerImpl.applier().context());
        view.setImageDrawable(painter);
        view.setContentDescription(contentDescription);
        composerImpl.applier().add(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }

    private a_2() {
    }
}
