/*
 * A suspend lambda that calls unlock(false) on its ScreenLockFragment when run. create makes a new
 * instance bound to the same fragment. invoke runs it once with Unit. invokeSuspend rethrows a
 * failed result before unlocking. Passing false sets it apart from the unlock(true) that
 * ToggleClickListener calls on a click.
 */
package app.zenvirex.ui;

import app.checks.ResultChecks;
import app.coroutines.CoroutineScope;
import app.coroutines.internal.Continuation;
import app.coroutines.internal.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressResetCoroutine extends SuspendLambdaBase implements Function2 {
   public final ScreenLockFragment owner;

   public ProgressResetCoroutine(ScreenLockFragment owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ProgressResetCoroutine(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ProgressResetCoroutine coroutine = (ProgressResetCoroutine) this.create((CoroutineScope)scope, (Continuation)completion);
      kotlin.Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      this.owner.unlock(false);
      return Unit.INSTANCE;
   }
}
