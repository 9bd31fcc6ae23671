// Stands for androidx.compose.runtime.CompositionLocalMap (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package i1;

public final class l1_2 {
    /** The stand-in provides no locals, so every composition sees the one empty map. */
    public static final l1_2 EMPTY = new l1_2();

    private l1_2() {
    }
}
