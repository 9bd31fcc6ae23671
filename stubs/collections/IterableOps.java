// Stands for kotlin.collections.CollectionsKt (R8-merged joinToString$default).
package collections;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class IterableOps {
    /** joinToString$default(elements, separator, prefix, postfix, transform, mask): a set mask bit keeps the default. */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    private IterableOps() {
    }
}
