// Stands for androidx.compose.ui.Modifier.Companion (R8-renamed; the name the confirmation screen uses): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package modifier;

public final class EmptyModifier extends u1.i_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
