// Stands for kotlin.collections.CollectionsKt (R8-merged collectionSizeOrDefault).
package collections;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    private CollectionUtils() {
    }
}
