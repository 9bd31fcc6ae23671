/*
 * A two-argument suspend lambda that, when run, attaches the captured ClientCore to the captured
 * AuthRepository and finishes without suspending. create copies both captured values into a fresh
 * instance for each start, and invoke builds that copy and runs it to completion.
 */
package workers;

import app.zenvirex.android.AuthRepository;

import app.zenvirex.core.ClientCore;

import d0.h_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AppInvokeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthRepository app;
    public final ClientCore session;

    public AppInvokeLambda(AuthRepository authRepository, ClientCore clientCore, Continuation continuation) {
        super(2, continuation);
        this.app = authRepository;
        this.session = clientCore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppInvokeLambda(app, session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // The arguments are cast to a scope and a continuation, but create ignores the scope and
        // keeps only the captured pair.
        AppInvokeLambda lambda = (AppInvokeLambda) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped and invoke returns Unit itself, which matches because
        // invokeSuspend never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.w1(result);
        app.attach(session);
        return Unit.INSTANCE;
    }
}
