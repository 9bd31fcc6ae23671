// Stands for androidx.compose.foundation.layout.BoxScopeInstance (R8-renamed; a = the instance, a(modifier) = align(Center)): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    public modifier.UiModifier a(modifier.UiModifier modifier) {
        return u1.l_2.of(modifier).then(view -> {
            if (view.getLayoutParams() instanceof android.widget.LinearLayout.LayoutParams) {
                ((android.widget.LinearLayout.LayoutParams) view.getLayoutParams()).gravity = android.view.Gravity.CENTER;
            }
        });
    }

    private b_2() {
    }
}
