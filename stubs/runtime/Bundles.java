// Stands for androidx.core.os.BundleKt (R8-renamed; of = bundleOf).
package runtime;

public final class Bundles {
    public static android.os.Bundle of(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    private Bundles() {
    }
}
