// Stands for kotlin.jvm.internal.Intrinsics.stringPlus (R8-renamed).
package strings;

public final class Messages {
    private Messages() {
    }

    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
