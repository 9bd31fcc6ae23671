// Stands for androidx.core.content.ContextCompat (R8-renamed; lock = its private sLock, read by the outlined getSystemService).
package compat;

public final class ContextCompatBase {
    public static final Object lock = new Object();

    private ContextCompatBase() {
    }
}
