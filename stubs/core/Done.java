// Stands for kotlin.Unit (R8-renamed; VALUE = INSTANCE).
package core;

public final class Done {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
