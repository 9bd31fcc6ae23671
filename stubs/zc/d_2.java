// Stands for kotlinx.coroutines.android.HandlerContext (R8-renamed; the type of Dispatchers.Main, V = immediate). Hands every call to the real dispatcher.
package zc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class d_2 extends MainCoroutineDispatcher {
    public static final d_2 MAIN = new d_2(kotlinx.coroutines.Dispatchers.getMain());

    public final MainCoroutineDispatcher delegate;
    public final d_2 V;

    private d_2(MainCoroutineDispatcher delegate) {
        this.delegate = delegate;
        MainCoroutineDispatcher immediate = delegate.getImmediate();
        this.V = immediate == delegate ? this : new d_2(immediate, true);
    }

    private d_2(MainCoroutineDispatcher immediate, boolean isImmediate) {
        this.delegate = immediate;
        this.V = this;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return V;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
