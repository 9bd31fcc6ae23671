// Stands for androidx.compose.foundation.layout.Arrangement.SpacedAligned (R8-renamed; Arrangement.spacedBy): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package z0;

public class e_2 extends c_2 {
    public e_2(float spacing) {
        super(spacing);
    }
}
