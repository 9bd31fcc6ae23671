// Stands for androidx.compose.material.ColorsKt (R8-renamed; a = LocalColors): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package f1;

public final class o0_2 {
    public static final i1.d3_2 a = new i1.d3_2(material.ColorPalette::new);

    private o0_2() {
    }
}
