// Stands for kotlin.jvm.internal.Intrinsics (R8-merged static helper checkNotNull).
package checks;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Checks {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    private Checks() {
    }
}
