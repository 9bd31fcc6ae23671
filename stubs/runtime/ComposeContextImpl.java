// Stands for androidx.compose.runtime.ComposerImpl (R8-renamed; the names the confirmation screen uses): a plain stand-in for the Compose runtime/UI (a renderer; see README). i1.o_2 is the one implementation.
package runtime;

public abstract class ComposeContextImpl extends i1.k_2 {
    public abstract boolean isSkipping();

    public abstract void skipToGroupEnd();

    public abstract void startGroup(int key);

    public abstract void endGroup(boolean isNode);

    public abstract Object consume(LocalValue local);
}
