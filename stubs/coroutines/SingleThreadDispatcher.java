// Stands for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (R8-renamed; made by ExecutorsKt.from). Hands every call to the real dispatcher.
package coroutines;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Unlike the library class, it implements no Delay and compares by identity, not by executor.
 */
public final class SingleThreadDispatcher extends TaskDispatcher {
    public final ExecutorCoroutineDispatcher delegate;

    public SingleThreadDispatcher(ExecutorService executor) {
        this.delegate = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return delegate.getExecutor();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
