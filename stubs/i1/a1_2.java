// Stands for androidx.compose.runtime.MutableState (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package i1;

public interface a1_2<T> extends c3_2<T> {
    void setValue(T value);
}
