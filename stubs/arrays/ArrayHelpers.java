// Stands for kotlin.collections.ArraysKt (R8-merged copyOfRange).
package arrays;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayHelpers {
    public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    private ArrayHelpers() {
    }
}
