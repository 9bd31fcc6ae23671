// Stands for androidx.compose.foundation.layout.BoxKt (R8-renamed; c = rememberBoxMeasurePolicy): a plain stand-in for the Compose runtime/UI (a renderer; see README). A box lays out its children as a column.
package z0;

public final class j_2 {
    public static n2.f0_2 c(u1.f_2 alignment, boolean propagateMinConstraints, i1.k_2 composer) {
        return new n2.f0_2(android.widget.LinearLayout.VERTICAL, alignment.gravity, 0);
    }

    private j_2() {
    }
}
