// Stands for kotlin.collections.EmptyList (R8-renamed; INSTANCE).
package collections;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyList {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
