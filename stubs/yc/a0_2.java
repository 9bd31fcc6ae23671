// Stands for kotlinx.coroutines.Job (R8-renamed).
package yc;

public interface a0_2 extends kotlinx.coroutines.Job {
}
