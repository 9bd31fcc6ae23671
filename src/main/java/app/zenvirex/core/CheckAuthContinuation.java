/*
 * Resume record for AuthRepository.clearVault: t keeps the incoming value in result, sets the sign
 * bit of state, and calls clearVault again with this object.
 */
package app.zenvirex.core;

import app.zenvirex.android.AuthRepository;

public final class CheckAuthContinuation extends ic.c_2 {
    public final AuthRepository repository;
    public AuthRepository owner;
    public int state;
    public Object result;

    public CheckAuthContinuation(AuthRepository authRepository, gc.d_2 continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.clearVault(this);
    }
}
