/*
 * Resumption frame for a suspending AppWearableListenerService.handleTestOk call. When the awaited
 * work finishes, invokeSuspend stores the delivered result, sets the sign bit of state and calls
 * handleTestOk again with null arguments and this frame. It returns whatever that call gives back.
 * The service, device and session slots are neither read nor written in this class.
 */
package app.zenvirex.core;

import app.zenvirex.android.AppWearableListenerService;
import continuation.Continuation;
import coroutinebase.ContinuationBase;
import wear.WearDevice;
import wearable.WearableSession;

public final class AppWearableDeviceContinuation extends ContinuationBase {
    public final AppWearableListenerService target;
    public Object result;
    public AppWearableListenerService service;
    public WearDevice device;
    public WearableSession session;
    /**
     * Only the sign bit is set here; the lower bits are left as handleTestOk set them.
     */
    public int state;

    public AppWearableDeviceContinuation(AppWearableListenerService appWearableListenerService, Continuation continuation) {
        super(continuation);
        this.target = appWearableListenerService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.state |= Integer.MIN_VALUE;
        AppWearableListenerService appWearableListenerService = this.target;
        // Whatever handleTestOk returns, whether a final value or the suspended marker, goes
        // straight back to the resumer.
        return AppWearableListenerService.handleTestOk(appWearableListenerService, null, null, this);
    }
}
