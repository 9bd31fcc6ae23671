// Stands for kotlinx.coroutines.Dispatchers (R8-renamed; defaultDispatcher = Dispatchers.Default).
package coroutines;

public final class DispatcherSet {
    public static final ed.d_2 defaultDispatcher = ed.d_2.DEFAULT;

    private DispatcherSet() {
    }
}
