// Stands for kotlinx.coroutines.GlobalScope (R8-renamed; INSTANCE).
package app.coroutines;

public final class AppScope {
    public static final kotlinx.coroutines.GlobalScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;

    private AppScope() {
    }
}
