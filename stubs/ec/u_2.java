// Stands for kotlin.collections.EmptySet (R8-renamed; Q = INSTANCE).
package ec;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class u_2 {
    public static final java.util.Set Q = kotlin.collections.SetsKt.emptySet();

    private u_2() {
    }
}
