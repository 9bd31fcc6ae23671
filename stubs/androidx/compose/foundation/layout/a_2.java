// Stands for R8-merged androidx.compose.foundation.layout statics (b = Spacer, c = fillMaxSize's FillElement, h = fillMaxSize, p = padding(PaddingValues), s = padding(horizontal, vertical), u = size): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class a_2 {
    public static final FillElement c = new FillElement();

    /** Spacer */
    public static void b(u1.l_2 modifier, i1.k_2 composer) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        // Space, like Spacer, is as small as its modifier lets it be (a plain View would fill what is left).
        View spacer = new android.widget.Space(composerImpl.applier().context());
        composerImpl.applier().add(spacer);
        modifier.applyTo(spacer);
    }

    /** fillMaxSize */
    public static u1.l_2 h(u1.l_2 modifier) {
        return modifier.then(a_2::fill);
    }

    static void fill(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).weight = 1;
            }
            view.setLayoutParams(params);
        }
    }

    /** padding(PaddingValues) */
    public static u1.l_2 p(u1.l_2 modifier, app.layout.n0_2 padding) {
        return modifier.then(view -> pad(view, padding.start, padding.top, padding.end, padding.bottom));
    }

    /** padding(horizontal, vertical) with the $default mask: bit 1 leaves horizontal 0, bit 2 leaves vertical 0. */
    public static u1.l_2 s(u1.l_2 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0 : horizontal;
        float v = (defaults & 2) != 0 ? 0 : vertical;
        return modifier.then(view -> pad(view, h, v, h, v));
    }

    /** size */
    public static u1.l_2 u(u1.l_2 modifier, float size) {
        return modifier.then(view -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = u1.l_2.px(view, size);
                params.height = u1.l_2.px(view, size);
                view.setLayoutParams(params);
            }
        });
    }

    static void pad(View view, float start, float top, float end, float bottom) {
        view.setPaddingRelative(view.getPaddingStart() + u1.l_2.px(view, start), view.getPaddingTop() + u1.l_2.px(view, top),
                view.getPaddingEnd() + u1.l_2.px(view, end), view.getPaddingBottom() + u1.l_2.px(view, bottom));
    }

    private a_2() {
    }
}
