// Stands for kotlin.text.Charsets (R8-renamed): a = UTF_8; b = UTF_8 too, the name app/startup/AppInfoLoader (another version) gives it for readText/writeText.
package wc;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
    public static final java.nio.charset.Charset b = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
