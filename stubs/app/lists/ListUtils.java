// Stands for kotlin.collections.CollectionsKt (R8-renamed): withHeader = plus, the header list first.
package app.lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List withHeader(List items, List header) {
        return CollectionsKt.plus((java.util.Collection) header, (Iterable) items);
    }
}
