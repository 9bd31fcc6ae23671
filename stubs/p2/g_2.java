// Stands for androidx.compose.ui.node.ComposeUiNode.Companion's members (R8-renamed; b = Constructor, d = SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash): a plain stand-in for the Compose runtime/UI (a renderer; see README). The node is the LinearLayout the composer emitted.
package p2;

public final class g_2 {
    /** The composer emits the LinearLayout itself (it needs a Context); this only marks the node kind. */
    public static final app.ui.p0_2 b = () -> android.widget.LinearLayout.class;

    public static final n2.f_2 d = (node, locals) -> kotlin.Unit.INSTANCE;

    public static final n2.f_2 e = (node, policy) -> {
        ((n2.f0_2) policy).applyTo((android.widget.LinearLayout) node);
        return kotlin.Unit.INSTANCE;
    };

    public static final n2.f_2 f = (node, hash) -> kotlin.Unit.INSTANCE;

    private g_2() {
    }
}
