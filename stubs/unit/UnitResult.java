// Stands for kotlin.Unit (R8-renamed; INSTANCE = INSTANCE).
package unit;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
