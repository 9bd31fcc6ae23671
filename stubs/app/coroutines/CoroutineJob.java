// Stands for kotlinx.coroutines.Job (R8-renamed).
package app.coroutines;

public interface CoroutineJob extends kotlinx.coroutines.Job {
}
