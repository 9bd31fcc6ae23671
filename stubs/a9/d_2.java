// Stands for androidx.compose.runtime.Composer.Companion (R8-renamed; Y = Empty): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package a9;

public final class d_2 {
    /** What rememberedValue returns for a slot nothing was remembered in yet. */
    public static final Object Y = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private d_2() {
    }
}
