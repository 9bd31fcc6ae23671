/*
 * Derives a recovery key from a string input as a two-argument suspend block. invoke builds a
 * fresh copy through create and runs its body at once. The body rethrows a failed result, then
 * copies memory, iterations, parallelism and salt into Argon2RecoveryParameters. It returns
 * RecoveryCrypto.deriveKey applied to the input.
 */
package app.zenvirex.core;

import app.zenvirex.android.RecoveryParameters;
import common.UnitValue;
import continuation.Continuation;
import coroutinebase.SuspendBlock;
import coroutines.Piece;
import coroutinestate.SuspendState;
import functions.Function2;
import recovery.RecoveryCrypto;
import results.ResultChecks;

public final class RecoveryRequestLambda extends SuspendBlock implements Function2 {
    public final RecoveryParameters parameters;
    public final String input;

    public RecoveryRequestLambda(String str, RecoveryParameters recoveryParameters, Continuation continuation) {
        // Arity 2 matches Function2; invoke casts its first argument to Piece and its second to
        // Continuation.
        super(2, continuation);
        this.input = str;
        this.parameters = recoveryParameters;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same input and parameters, so this object
        // can be invoked more than once.
        return new RecoveryRequestLambda(this.input, this.parameters, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RecoveryRequestLambda) create((Piece) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        // A failure delivered as the result is rethrown before any derivation starts.
        ResultChecks.throwOnFailure(result);
        RecoveryParameters recoveryParameters = this.parameters;
        Argon2RecoveryParameters argon2RecoveryParameters = new Argon2RecoveryParameters(recoveryParameters.memory, recoveryParameters.iterations, recoveryParameters.parallelism, recoveryParameters.salt);
        // There is no suspension point, so the derived key comes back directly.
        return RecoveryCrypto.deriveKey(this.input, argon2RecoveryParameters);
    }
}
