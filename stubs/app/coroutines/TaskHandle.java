// Stands for kotlinx.coroutines.Job (R8-renamed).
package app.coroutines;

public interface TaskHandle extends kotlinx.coroutines.Job {
}
