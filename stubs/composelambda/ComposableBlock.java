// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (R8-renamed; the name composelambda.ComposableBlock): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package composelambda;

public class ComposableBlock extends q1.c_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
