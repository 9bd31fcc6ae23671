// Stands for kotlin.collections.ArraysKt (R8-renamed): n2 = firstOrNull.
package ec;

public final class m_2 {
    private m_2() {
    }

    public static Object n2(Object[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }
}
