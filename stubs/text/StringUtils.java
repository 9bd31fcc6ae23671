// Stands for kotlin.text.StringsKt (R8-merged static helpers: cutAt = substringBefore, trim, isBlank, contains).
package text;

public final class StringUtils {
    public static CharSequence cutAt(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    private StringUtils() {
    }
}
