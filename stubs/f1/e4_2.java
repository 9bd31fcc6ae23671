// Stands for androidx.compose.material.TypographyKt (R8-renamed; b = LocalTypography): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package f1;

public final class e4_2 {
    public static final i1.d3_2 b = new i1.d3_2(d4_2::new);

    private e4_2() {
    }
}
