// Stands for kotlin.jvm.internal.Intrinsics (R8-merged static helper areEqual; also merged as a base class).
package base;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseObject {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    protected BaseObject() {
    }
}
