// Stands for androidx.compose.foundation.layout.ColumnKt (R8-renamed; a = columnMeasurePolicy): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package z0;

public final class p_2 {
    public static n2.f0_2 a(c_2 verticalArrangement, u1.d_2 horizontalAlignment, i1.k_2 composer) {
        return new n2.f0_2(android.widget.LinearLayout.VERTICAL, horizontalAlignment.gravity, verticalArrangement.spacing);
    }

    private p_2() {
    }
}
