// Stands for androidx.lifecycle.LifecycleOwnerKt (R8-renamed): of = lifecycleScope, whose launch starts a block with default context and start.
package scope;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LifecycleScopes {
    public final CoroutineScope scope;

    private LifecycleScopes(CoroutineScope scope) {
        this.scope = scope;
    }

    public static LifecycleScopes of(LifecycleOwner owner) {
        return new LifecycleScopes(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    @SuppressWarnings("unchecked")
    public final Job launch(Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
