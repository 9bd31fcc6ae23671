// Stands for androidx.compose.runtime.CompositionLocal (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package i1;

public class d3_2 extends runtime.LocalValue {
    private final kotlin.jvm.functions.Function0<?> defaultFactory;

    public d3_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
