/*
 * Resumption frame for a suspending AppWearableListenerService.handleTestCanceled call.
 * invokeSuspend records the delivered result, sets the sign bit of state and calls
 * handleTestCanceled again with null arguments and this frame as its continuation. It returns that
 * call's result. The service and repository slots are not touched in this class.
 */
package app.zenvirex.core;

import app.zenvirex.android.AppWearableListenerService;
import continuation.Continuation;
import coroutinebase.ContinuationBase;
import wear.WearRepository;

public final class AppWearableSyncContinuation extends ContinuationBase {
    public final AppWearableListenerService target;
    public Object result;
    public AppWearableListenerService service;
    public WearRepository repository;
    /**
     * Only its sign bit changes here; the rest belongs to handleTestCanceled.
     */
    public int state;

    public AppWearableSyncContinuation(AppWearableListenerService appWearableListenerService, Continuation continuation) {
        super(continuation);
        this.target = appWearableListenerService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.state |= Integer.MIN_VALUE;
        AppWearableListenerService appWearableListenerService = this.target;
        return AppWearableListenerService.handleTestCanceled(appWearableListenerService, null, null, this);
    }
}
