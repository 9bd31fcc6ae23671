// Stands for androidx.compose.runtime.MutableState (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). Not generic, as the decompiled callers use it raw.
package i1;

public interface a1_2 extends c3_2 {
    void setValue(Object value);
}
