// Stands for androidx.compose.material.TextKt (R8-renamed; b = Text): a plain stand-in for the Compose runtime/UI (a renderer; see README). Text emits a TextView.
package f1;

import android.graphics.Typeface;
import android.widget.TextView;

public final class c4_2 {
    public static void b(String text, u1.l_2 modifier, long color, long fontSize, Object fontStyle, a3.m_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, v2.a0_2 style, i1.k_2 composer,
            int changed, int changed1, int defaults) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        TextView view = new TextView(composerImpl.applier().context());
        view.setText(text);
        if (style != null) {
            view.setTextSize(style.fontSize);
        }
        a3.m_2 weight = fontWeight != null ? fontWeight : style != null ? style.fontWeight : null;
        if (weight != null && weight.weight >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (color != 0L) {
            view.setTextColor((int) color);
        }
        composerImpl.applier().add(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }

    private c4_2() {
    }
}
