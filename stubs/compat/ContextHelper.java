// Stands for androidx.core.content.ContextCompat (R8-renamed): its class lock, read by the inlined getDrawable.
package compat;

public final class ContextHelper {
    public static final Object lock = new Object();

    private ContextHelper() {
    }
}
