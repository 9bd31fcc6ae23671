// Stands for androidx.compose.ui.layout.LayoutKt (R8-renamed; g = modifierMaterializerOf): a plain stand-in for the Compose runtime/UI (a renderer; see README). The materializer applies the modifier to the node just emitted.
package androidx.compose.ui.layout;

public final class a_2 {
    public static q1.c_2 g(modifier.UiModifier modifier) {
        return new q1.c_2(0, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (updater, composer, changed) -> {
            modifier.applyTo(((i1.o_2) composer).applier().current());
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    private a_2() {
    }
}
