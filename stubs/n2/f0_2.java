// Stands for androidx.compose.ui.layout.MeasurePolicy (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). It holds how a LinearLayout node lays out its children.
package n2;

public class f0_2 {
    public final int orientation;
    public final int gravity;
    public final float spacing;

    public f0_2(int orientation, int gravity, float spacing) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    public final void applyTo(android.widget.LinearLayout node) {
        node.setOrientation(orientation);
        node.setGravity(gravity);
        if (spacing > 0) {
            android.graphics.drawable.GradientDrawable gap = new android.graphics.drawable.GradientDrawable();
            int px = u1.l_2.px(node, spacing);
            gap.setSize(px, px);
            gap.setColor(0);
            node.setDividerDrawable(gap);
            node.setShowDividers(android.widget.LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
