// Stands for androidx.compose.material.IconButtonKt (R8-renamed; a = IconButton): a plain stand-in for the Compose runtime/UI (a renderer; see README). A clickable node holding the content; a click runs onClick.
package f1;

import android.widget.LinearLayout;

public final class c2_2 {
    public static void a(kotlin.jvm.functions.Function0 onClick, u1.l_2 modifier, boolean enabled, Object interactionSource,
            q1.c_2 content, i1.k_2 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        i1.o_2 composerImpl = (i1.o_2) composer;
        LinearLayout node = new LinearLayout(composerImpl.applier().context());
        node.setGravity(android.view.Gravity.CENTER);
        node.setClickable(true);
        node.setEnabled(isEnabled);
        node.setOnClickListener(v -> onClick.invoke());
        composerImpl.applier().down(node);
        if (modifier != null) {
            modifier.applyTo(node);
        }
        content.j(composer, 0);
        composerImpl.applier().up();
    }

    private c2_2() {
    }
}
