// Stands for androidx.compose.runtime.State (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). Not generic, as the decompiled callers use it raw.
package i1;

public interface c3_2 extends runtime.StateValue {
}
