/*
 * Resumption frame for a suspending ClientCore.withAuth call. invokeSuspend stores the delivered
 * result, sets the sign bit of state and re-enters withAuth with a null argument and this frame.
 * It returns that call's result.
 */
package app.zenvirex.core;

import continuation.Continuation;
import coroutinebase.ContinuationBase;
import functions.Function1;
import sync.SyncEntry;

public final class VaultSyncContinuation extends ContinuationBase {
    public final ClientCore target;
    public Object result;
    public ClientCore owner;
    /**
     * The session, entry and timestamp slots are not read or written in this class.
     */
    public Function1 session;
    public SyncEntry entry;
    public long timestamp;
    public int state;

    public VaultSyncContinuation(ClientCore clientCore, Continuation continuation) {
        super(continuation);
        this.target = clientCore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.state |= Integer.MIN_VALUE;
        return this.target.withAuth(null, this);
    }
}
