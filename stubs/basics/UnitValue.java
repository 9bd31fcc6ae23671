// Stands for kotlin.Unit (R8-renamed; INSTANCE = INSTANCE).
package basics;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
