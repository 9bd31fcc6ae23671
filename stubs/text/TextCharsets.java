// Stands for kotlin.text.Charsets (R8-renamed; DEFAULT = UTF_8, the default of String(ByteArray)).
package text;

public final class TextCharsets {
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
