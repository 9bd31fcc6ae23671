// Stands for kotlin.text.StringsKt (R8-merged static helper isBlank).
package text;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    private StringChecks() {
    }
}
