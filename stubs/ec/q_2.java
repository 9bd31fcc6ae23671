// Stands for kotlin.collections.CollectionsKt (R8-renamed; S1 = toSet, K1 = lastOrNull, w1 = firstOrNull).
package ec;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 {
    public static java.util.Set S1(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static Object K1(java.util.List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static Object w1(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    private q_2() {
    }
}
