// Stands for kotlin.LazyThreadSafetyMode (R8-renamed).
package common;

/**
 * Only PUBLICATION is kept, unlike Kotlin's three-mode enum.
 */
public final class LazyThreadSafetyMode {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private LazyThreadSafetyMode() {
    }
}
