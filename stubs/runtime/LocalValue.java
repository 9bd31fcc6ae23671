// Stands for androidx.compose.runtime.CompositionLocal (R8-renamed; the name the confirmation screen uses): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package runtime;

public abstract class LocalValue {
    /** The value a composition sees; the stand-in has no providers, so it is the default. */
    public abstract Object defaultValue();
}
