// Stands for kotlin.jvm.internal.Intrinsics (R8-renamed; m = checkNotNullParameter, l = checkNotNullExpressionValue, g = areEqual, j = checkNotNull, G = throwUninitializedPropertyAccessException).
package d5;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    public static void m(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void G(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    private a_2() {
    }
}
