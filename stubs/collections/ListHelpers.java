// Stands for kotlin.collections.CollectionsKt (R8-merged getOrNull, index first).
package collections;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListHelpers {
    public static Object getOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    private ListHelpers() {
    }
}
