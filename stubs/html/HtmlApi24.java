// Stands for androidx.core.text.HtmlCompat's API 24 outline (R8-renamed): Html.fromHtml(String, int).
package html;

import android.text.Html;
import android.text.Spanned;

public final class HtmlApi24 {
    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }

    private HtmlApi24() {
    }
}
