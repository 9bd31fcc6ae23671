// Stands for androidx.compose.ui.Modifier (R8-renamed; the name the confirmation screen uses): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package modifier;

public interface UiModifier {
    /** Applies this chain of modifiers to the view it was given to. */
    void applyTo(android.view.View view);
}
