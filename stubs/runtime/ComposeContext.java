// Stands for androidx.compose.runtime.Composer (R8-renamed; the name the confirmation screen uses): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package runtime;

public interface ComposeContext {
}
