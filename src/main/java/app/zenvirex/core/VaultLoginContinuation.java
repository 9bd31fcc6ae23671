/*
 * Resumption frame for a suspending AuthRepository.updateCache call. invokeSuspend stores the
 * delivered result, sets the sign bit of state and calls updateCache again with this frame. It
 * returns that call's result.
 */
package app.zenvirex.core;

import app.zenvirex.android.AuthRepository;
import app.zenvirex.android.LoginVaultState;
import continuation.Continuation;
import coroutinebase.ContinuationBase;

public final class VaultLoginContinuation extends ContinuationBase {
    public final AuthRepository target;
    public Object result;
    public AuthRepository owner;
    /**
     * Credentials and loginState are not touched in this class; only result and state change here.
     */
    public Object credentials;
    public LoginVaultState loginState;
    public int state;

    public VaultLoginContinuation(AuthRepository authRepository, Continuation continuation) {
        super(continuation);
        this.target = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.state |= Integer.MIN_VALUE;
        return this.target.updateCache(this);
    }
}
