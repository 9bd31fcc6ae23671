// Stands for androidx.lifecycle.LifecycleCoroutineScope (R8-renamed; result of lifecycleScope; a = launchWhenCreated). Hands every call to the real scope.
package androidx.lifecycle;

public final class x_2 extends LifecycleCoroutineScope {
    public final LifecycleCoroutineScope delegate;

    public x_2(LifecycleCoroutineScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return delegate.getLifecycle$lifecycle_common();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    @SuppressWarnings("deprecation")
    public kotlinx.coroutines.Job a(kotlin.jvm.functions.Function2 block) {
        return launchWhenCreated(block);
    }
}
