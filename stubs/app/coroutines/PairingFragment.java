// Stands for kotlinx.coroutines.Dispatchers (R8-renamed; defaultDispatcher = Dispatchers.Default).
package app.coroutines;

public final class PairingFragment {
    public static final ed.d_2 defaultDispatcher = ed.d_2.DEFAULT;

    private PairingFragment() {
    }
}
