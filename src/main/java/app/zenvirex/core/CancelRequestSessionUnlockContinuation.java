/*
 * Holds the suspended state of NodeBridge.onlineCancelRequestSessionUnlock; on resume it stores
 * the result and calls that method again with itself, passing null as the first argument.
 */
package app.zenvirex.core;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class CancelRequestSessionUnlockContinuation extends ContinuationImpl {
   public Object result;

   public int label;
   public NodeBridge savedBridge;
   public final NodeBridge bridge;
   public CancelRequestSessionUnlockContinuation( NodeBridge bridge, Continuation completion) {
      super(completion);
      this.bridge = bridge;
   }

   @Override
   public final Object invokeSuspend( Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the other bits as they were;
      // label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.bridge.onlineCancelRequestSessionUnlock(null, this);
   }
}
