/*
 * Continuation that records the resumed result and re-enters the host API's onEvent with itself.
 */
package app.zenvirex.ui;

import app.zenvirex.android.activities.main.WebappWebview$ZenvirexHostApi;

import continuations.ResumeHandle;
import suspension.ContinuationStep;

public final class WebappHostApiContinuation extends ContinuationStep {
   public Object result;
   public int label;
   public final WebappWebview$ZenvirexHostApi api;

   public WebappHostApiContinuation(WebappWebview$ZenvirexHostApi api, ResumeHandle continuation) {
      super(continuation);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, keeping its lower bits, before calling onEvent with a null
      // first argument.
      this.label |= Integer.MIN_VALUE;
      return this.api.onEvent(null, this);
   }
}
