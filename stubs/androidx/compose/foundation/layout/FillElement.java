// Stands for androidx.compose.foundation.layout.FillElement (fillMaxSize's modifier element): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package androidx.compose.foundation.layout;

public final class FillElement extends u1.l_2 {
    FillElement() {
        super(null, a_2::fill);
    }
}
