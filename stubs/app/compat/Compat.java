// Stands for androidx.core.content.ContextCompat (R8-renamed object handle; the calls after it are ContextCompat's own static helpers).
package app.compat;

public final class Compat {
    public static final Compat INSTANCE = new Compat();

    private Compat() {
    }
}
