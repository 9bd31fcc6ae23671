// Stands for kotlinx.coroutines.CoroutineExceptionHandler.Key (R8-renamed; KEY = the key object).
package app.keys;

public final class ExceptionKey {
    public static final kotlinx.coroutines.CoroutineExceptionHandler.Key KEY = kotlinx.coroutines.CoroutineExceptionHandler.Key;

    private ExceptionKey() {
    }
}
