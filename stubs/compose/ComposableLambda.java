// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (R8-renamed; the name compose.ComposableLambda): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package compose;

public class ComposableLambda extends q1.c_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
