// Stands for kotlin.text.Charsets (R8-renamed): a = UTF_8.
package wc;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
