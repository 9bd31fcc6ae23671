// Stands for kotlinx.coroutines.Job (R8-renamed).
package app.coroutines;

public interface a0_2 extends kotlinx.coroutines.Job {
}
