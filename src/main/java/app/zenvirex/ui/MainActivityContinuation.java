/*
 * Resume state for MainActivity.loginFromChannel. On resume, invokeSuspend stores the incoming
 * result, sets the 0x80000000 bit of label, and calls loginFromChannel again with this object and
 * the captured activity.
 */
package app.zenvirex.ui;

import app.zenvirex.android.activities.main.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {

    public MainActivity capturedActivity;
    public Object result;
    public int label;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return MainActivity.loginFromChannel(activity, this);
    }
}
