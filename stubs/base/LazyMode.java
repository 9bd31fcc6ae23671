// Stands for kotlin.LazyThreadSafetyMode (R8-renamed).
package base;

public final class LazyMode {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
