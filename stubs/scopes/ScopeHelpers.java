// Stands for androidx.lifecycle.LifecycleOwnerKt (R8-merged static helper getLifecycleScope).
package scopes;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScopeHelpers {
    public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    private ScopeHelpers() {
    }
}
