// Stands for kotlinx.coroutines.GlobalScope (R8-renamed; INSTANCE).
package coroutines;

public final class GlobalCoroutineScope {
    public static final kotlinx.coroutines.GlobalScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;

    private GlobalCoroutineScope() {
    }
}
