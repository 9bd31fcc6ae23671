// Stands for androidx.compose.runtime.State (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package i1;

public interface c3_2<T> extends runtime.StateValue<T> {
}
