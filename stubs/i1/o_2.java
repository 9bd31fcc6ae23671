// Stands for androidx.compose.runtime.ComposerImpl (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README).
// It runs the root content directly, keeps remembered values by group path and call position, and re-runs the root
// content (rebuilding its views) when a state read during the last pass changes.
package i1;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public class o_2 extends runtime.ComposeContextImpl {
    /** compoundKeyHash: the hash of the current group path. */
    public int P;
    /** inserting: the stand-in builds every node anew on each pass. */
    public boolean O = true;
    /** applier */
    public final Object a_3;

    private static o_2 composing;

    private final d_2 applier;
    private final kotlin.jvm.functions.Function2 content;
    private final HashMap<String, Object> slots = new HashMap<>();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String lastSlot;
    private boolean pending;

    private static final class Frame {
        final String path;
        int remembered;
        final HashMap<Integer, Integer> children = new HashMap<>();

        Frame(String path) {
            this.path = path;
        }
    }

    public o_2(ViewGroup root, kotlin.jvm.functions.Function2 content) {
        this.applier = new d_2(root);
        this.a_3 = applier;
        this.content = content;
    }

    /** The composer whose pass runs now, or null. */
    public static o_2 current() {
        return composing;
    }

    public final d_2 applier() {
        return applier;
    }

    /** Runs the root content once, replacing the views of the last pass. */
    public final void compose() {
        o_2 outer = composing;
        composing = this;
        try {
            applier.clear();
            frames.clear();
            frames.add(new Frame(""));
            P = 0;
            content.invoke(this, 1);
        } finally {
            composing = outer;
        }
    }

    /** Schedules one more pass on the main thread. */
    public final void invalidate() {
        if (pending) {
            return;
        }
        pending = true;
        handler.post(() -> {
            pending = false;
            compose();
        });
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    /** startReplaceableGroup */
    public final void R(int key) {
        Frame parent = top();
        Integer seen = parent.children.get(key);
        int index = seen == null ? 0 : seen + 1;
        parent.children.put(key, index);
        frames.add(new Frame(parent.path + "/" + key + "." + index));
        P = top().path.hashCode();
    }

    /** end(isNode): ends a group; true also ends the node it opened. */
    public final void r(boolean isNode) {
        if (frames.size() > 1) {
            frames.remove(frames.size() - 1);
        }
        if (isNode) {
            applier.up();
        }
        P = top().path.hashCode();
    }

    /** skipping: the stand-in re-runs every group. */
    public final boolean y() {
        return false;
    }

    /** skipToGroupEnd: never reached, since y() is false. */
    public final void M() {
    }

    /** changed: every argument counts as changed. */
    public final boolean g(Object value) {
        return true;
    }

    /** rememberedValue */
    public final Object H() {
        Frame frame = top();
        lastSlot = frame.path + "@" + frame.remembered++;
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : a9.d_2.Y;
    }

    /** updateRememberedValue: stores into the slot the last H() read. */
    public final void b0(Object value) {
        if (lastSlot != null) {
            slots.put(lastSlot, value);
        }
    }

    /** startNode */
    public final void T() {
        R(125);
    }

    /** createNode: the node is a LinearLayout; the factory, which has no Context, is not run. */
    public final void n(kotlin.jvm.functions.Function0 factory) {
        applier.down();
    }

    /** useNode: as createNode, since every pass builds its views anew. */
    public final void e0() {
        applier.down();
    }

    /** currentCompositionLocalMap */
    public final l1_2 o() {
        return l1_2.EMPTY;
    }

    /** consume */
    public final Object l(runtime.LocalValue local) {
        return local.defaultValue();
    }

    @Override
    public final boolean isSkipping() {
        return y();
    }

    @Override
    public final void skipToGroupEnd() {
        M();
    }

    @Override
    public final void startGroup(int key) {
        R(key);
    }

    @Override
    public final void endGroup(boolean isNode) {
        r(isNode);
    }

    @Override
    public final Object consume(runtime.LocalValue local) {
        return l(local);
    }

    /** mutableStateOf: a state that re-runs the compositions that read it when it changes. */
    public static a1_2 stateOf(Object value) {
        return new StateImpl(value);
    }

    private static final class StateImpl implements a1_2 {
        private Object value;
        private final Set<o_2> readers = new LinkedHashSet<>();

        StateImpl(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            if (composing != null) {
                readers.add(composing);
            }
            return value;
        }

        @Override
        public void setValue(Object value) {
            if (Objects.equals(this.value, value)) {
                return;
            }
            this.value = value;
            for (o_2 reader : readers) {
                reader.invalidate();
            }
        }

        @Override
        public String toString() {
            return "MutableState(value=" + value + ")";
        }
    }
}
