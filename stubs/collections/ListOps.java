// Stands for kotlin.collections.CollectionsKt (R8-merged collectionSizeOrDefault, removeLast).
package collections;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListOps {
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static Object removeLast(java.util.List list) {
        return kotlin.collections.CollectionsKt.removeLast(list);
    }

    private ListOps() {
    }
}
