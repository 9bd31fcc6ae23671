// Stands for androidx.core.content.ContextCompat (R8-renamed object handle; its static helpers are ServiceLocator and DrawableLoader).
package app.compat;

public final class Compat {
    public static final Compat INSTANCE = new Compat();

    private Compat() {
    }
}
