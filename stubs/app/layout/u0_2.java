// Stands for androidx.compose.foundation.layout.RowKt (R8-renamed; a = rowMeasurePolicy): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package app.layout;

public final class u0_2 {
    public static n2.f0_2 a(z0.c_2 horizontalArrangement, u1.e_2 verticalAlignment, i1.k_2 composer) {
        return new n2.f0_2(android.widget.LinearLayout.HORIZONTAL, verticalAlignment.gravity, horizontalArrangement.spacing);
    }

    private u0_2() {
    }
}
