// Stands for kotlin.text.Charsets (R8-renamed; UTF_8).
package app.text;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Encodings {
    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Encodings() {
    }
}
