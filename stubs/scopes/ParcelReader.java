// Stands for androidx.lifecycle.LifecycleOwnerKt (R8-merged static helper getLifecycleScope).
package scopes;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelReader {
    public static androidx.lifecycle.LifecycleCoroutineScope scopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    private ParcelReader() {
    }
}
