// Stands for kotlinx.coroutines.ExecutorCoroutineDispatcher (R8-renamed).
package coroutines;

public abstract class TaskDispatcher extends kotlinx.coroutines.ExecutorCoroutineDispatcher {
}
