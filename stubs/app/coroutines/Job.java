// Stands for kotlinx.coroutines.Job (R8-renamed).
package app.coroutines;

public interface Job extends kotlinx.coroutines.Job {
}
