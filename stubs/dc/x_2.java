// Stands for kotlin.Unit (R8-renamed; a = INSTANCE).
package dc;

public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private x_2() {
    }
}
