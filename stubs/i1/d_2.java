// Stands for androidx.compose.runtime.Applier (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). It builds plain Android views: every layout node is a LinearLayout added to the node it is emitted in.
package i1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayDeque;

public class d_2 {
    public final ViewGroup root;
    private final ArrayDeque<ViewGroup> nodes = new ArrayDeque<>();

    public d_2(ViewGroup root) {
        this.root = root;
        nodes.push(root);
    }

    public final Context context() {
        return root.getContext();
    }

    /** Drops the views of the last pass; the next pass emits them anew. */
    public final void clear() {
        root.removeAllViews();
        nodes.clear();
        nodes.push(root);
    }

    public final ViewGroup current() {
        return nodes.peek();
    }

    public final void add(View view) {
        current().addView(view);
    }

    /** Emits a new layout node into the current one and makes it current. */
    public final LinearLayout down() {
        LinearLayout node = new LinearLayout(context());
        node.setOrientation(LinearLayout.VERTICAL);
        down(node);
        return node;
    }

    /** Emits the given view group into the current node and makes it current. */
    public final void down(ViewGroup node) {
        add(node);
        nodes.push(node);
    }

    public final void up() {
        if (nodes.size() > 1) {
            nodes.pop();
        }
    }
}
