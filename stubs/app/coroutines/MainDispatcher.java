// Stands for a kotlinx.coroutines scope on Dispatchers.Main (R8-renamed static holder; MAIN = MainScope()).
package app.coroutines;

public final class MainDispatcher {
    public static final kotlinx.coroutines.CoroutineScope MAIN = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    private MainDispatcher() {
    }
}
