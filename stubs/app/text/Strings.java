// Stands for kotlin.text.StringsKt (R8-merged static helpers).
package app.text;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Strings {
    public static boolean endsWith(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** lastIndexOf$default(text, string, startIndex, ignoreCase, mask). */
    public static int lastIndexOf(CharSequence text, String string, int mask) {
        // The mask is ignored: every search starts at the last index and is case-sensitive, as
        // with Kotlin's defaults.
        return kotlin.text.StringsKt.lastIndexOf(text, string, kotlin.text.StringsKt.getLastIndex(text), false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    private Strings() {
    }
}
