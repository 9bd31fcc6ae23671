// Stands for kotlin.collections.CollectionsKt (R8-renamed): createHeader = listOf(element).
package app.coroutines;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static List createHeader(Object element) {
        return CollectionsKt.listOf(element);
    }
}
