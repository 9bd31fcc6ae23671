// Stands for kotlin.jvm.internal.Intrinsics (R8-merged static helper checkNotNull).
package support;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Guards {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    private Guards() {
    }
}
