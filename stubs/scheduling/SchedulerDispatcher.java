// Stands for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher (R8-renamed; base of the Dispatchers.Default type). Hands every call to the real dispatcher.
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Hands dispatching and dispatch-needed checks to the delegate and owns no threads, unlike
 * kotlinx.coroutines' pooled scheduler.
 */
public class SchedulerDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    protected SchedulerDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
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
    public void dispatchYield(CoroutineContext context, Runnable block) {
        delegate.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
