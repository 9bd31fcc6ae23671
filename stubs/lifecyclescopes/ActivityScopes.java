// Stands for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (R8-renamed).
package lifecyclescopes;

public final class ActivityScopes {
    public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    private ActivityScopes() {
    }
}
