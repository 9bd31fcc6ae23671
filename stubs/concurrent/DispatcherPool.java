// Stands for kotlinx.coroutines.Dispatchers (R8-renamed; defaultDispatcher = Dispatchers.Default).
package concurrent;

public final class DispatcherPool {
    public static final ed.d_2 defaultDispatcher = ed.d_2.DEFAULT;

    private DispatcherPool() {
    }
}
