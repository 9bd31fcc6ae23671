// Stands for kotlin.text.StringsKt (R8-merged indexOf$default).
package text;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Strings {
    public static int indexOf(CharSequence text, char c) {
        return kotlin.text.StringsKt.indexOf(text, c, 0, false);
    }

    private Strings() {
    }
}
