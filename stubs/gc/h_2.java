// Stands for kotlin.coroutines.CoroutineContext (R8-renamed).
package gc;

public interface h_2 extends kotlin.coroutines.CoroutineContext {
}
