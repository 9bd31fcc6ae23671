/*
 * Suspended state for NodeBridge.deleteSession; resuming records the result and re-enters that
 * method with itself and null as the first argument.
 */
package app.zenvirex.core;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class DeleteSessionContinuation extends ContinuationImpl {
   public Object result;

   public int label;
   public NodeBridge savedBridge;
   public final NodeBridge bridge;
   public DeleteSessionContinuation( NodeBridge bridge, Continuation completion) {
      super(completion);
      this.bridge = bridge;
   }

   @Override
   public final Object invokeSuspend( Object result) {
      this.result = result;
      // Sets only the sign bit of label and leaves the lower bits; for example, 0 becomes
      // 0x80000000.
      this.label |= Integer.MIN_VALUE;
      return this.bridge.deleteSession(null, this);
   }
}
