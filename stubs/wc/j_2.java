// Stands for kotlin.text.StringsKt (R8-renamed; e0 = isBlank, r0 = split, y0 = trim, s0 = startsWith, U = contains, b0 = indexOf$default).
package wc;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
    public static boolean e0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static java.util.List r0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence y0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean U(String text, String other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean s0(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    /** indexOf$default(text, char, startIndex, ignoreCase, mask). */
    public static int b0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    private j_2() {
    }
}
