// Stands for kotlinx.coroutines.CoroutineExceptionHandler (R8-renamed; the context parameter is typed with the renamed CoroutineContext).
package app.coroutines;

public interface ExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handleException(app.context.CoroutineContext context, Throwable exception) throws Throwable;

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        try {
            handleException(app.context.CoroutineContext.of(context), exception);
        } catch (Throwable rethrown) {
            ExceptionHandler.<RuntimeException>rethrow(rethrown);
        }
    }

    /** Rethrows unchanged, as Kotlin code may throw any Throwable. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
