// Stands for androidx.compose.material.ColorsKt (R8-renamed; the name the confirmation screen uses; LOCAL_COLORS = LocalColors): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package material;

public final class MaterialLocals {
    public static final runtime.LocalValue LOCAL_COLORS = f1.o0_2.a;

    private MaterialLocals() {
    }
}
