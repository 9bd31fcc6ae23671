// Stands for kotlin.Unit (R8-renamed; INSTANCE = INSTANCE).
package base;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
