/*
 * Suspended state for NodeBridge.onlineCreateRefreshedClientCoreParameters; resuming records the
 * result and re-enters that method with only itself as the argument.
 */
package app.zenvirex.core;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class RefreshClientCoreParametersContinuation extends ContinuationImpl {
   public Object result;

   public int label;
   public NodeBridge savedBridge;
   public String savedArg;

   public final NodeBridge bridge;
   public RefreshClientCoreParametersContinuation( NodeBridge bridge, Continuation completion) {
      super(completion);
      this.bridge = bridge;
   }

   @Override
   public final Object invokeSuspend( Object result) {
      this.result = result;
      // Sets only the sign bit of label and keeps the lower bits; for example, label 3 becomes
      // 0x80000003.
      this.label |= Integer.MIN_VALUE;
      return this.bridge.onlineCreateRefreshedClientCoreParameters(this);
   }
}
