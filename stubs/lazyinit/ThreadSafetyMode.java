// Stands for kotlin.LazyThreadSafetyMode (R8-renamed).
package lazyinit;

/**
 * Only PUBLICATION is held here, while the library enum also has SYNCHRONIZED and NONE.
 */
public final class ThreadSafetyMode {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private ThreadSafetyMode() {
    }
}
