// Stands for kotlin.LazyThreadSafetyMode (R8-renamed).
package dc;

public final class g_2 {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private g_2() {
    }
}
