// Stands for androidx.compose.material.SurfaceKt (R8-renamed; surface = Surface): a plain stand-in for the Compose runtime/UI (a renderer; see README). A node with the background colour, holding the content.
package lambdas;

public final class SurfaceCalls {
    public static void surface(modifier.UiModifier modifier, Object shape, long color, long contentColor, float elevation,
            q1.c_2 content, runtime.ComposeContext composer, int changed, int defaults) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        android.widget.LinearLayout node = composerImpl.applier().down();
        if (color != 0L) {
            node.setBackgroundColor((int) color);
        }
        if (modifier != null) {
            modifier.applyTo(node);
        }
        content.j(composer, 0);
        composerImpl.applier().up();
    }

    private SurfaceCalls() {
    }
}
