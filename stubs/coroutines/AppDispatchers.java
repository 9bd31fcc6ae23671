// Stands for kotlinx.coroutines.Dispatchers (R8-renamed; IO = Dispatchers.IO).
package coroutines;

public final class AppDispatchers {
    public static final ed.c_2 IO = ed.c_2.IO;

    private AppDispatchers() {
    }
}
