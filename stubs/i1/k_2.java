// Stands for androidx.compose.runtime.Composer (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package i1;

public abstract class k_2 implements runtime.ComposeContext {
}
