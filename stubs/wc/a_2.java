// Stands for kotlin.text.Charsets (R8-renamed): a = UTF_8.
package wc;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
