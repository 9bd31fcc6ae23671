// Stands for androidx.lifecycle.LifecycleOwnerKt (R8-renamed; lifecycleScope = getLifecycleScope).
package scopes;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.x_2;

public final class LifecycleScopes {
    public static x_2 lifecycleScope(LifecycleOwner owner) {
        return new x_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    private LifecycleScopes() {
    }
}
