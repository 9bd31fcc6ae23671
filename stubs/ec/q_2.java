// Stands for kotlin.collections.CollectionsKt (R8-renamed; S1 = toSet, K1 = lastOrNull, w1 = firstOrNull).
package ec;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 {
    public static <T> java.util.Set<T> S1(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static <T> T K1(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static <T> T w1(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    private q_2() {
    }
}
