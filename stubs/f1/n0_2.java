// Stands for androidx.compose.material.Colors (R8-renamed; a = primary, b = error): a plain stand-in for the Compose runtime/UI (a renderer; see README). The Material light colours, as ARGB in the low 32 bits.
package f1;

public class n0_2 {
    public final long a() {
        return 0xFF6200EEL;
    }

    public final long b() {
        return 0xFFB00020L;
    }

    public final long background() {
        return 0xFFFFFFFFL;
    }
}
