// Stands for androidx.compose.foundation.layout.Arrangement (R8-renamed; a = Start, c = Top): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package z0;

public final class g_2 {
    public static final c_2 a = new c_2(0);
    public static final c_2 c = new c_2(0);

    private g_2() {
    }
}
