/*
 * Coroutine body that, when the webview has a callback hosted by MainActivity, pops that
 * activity's fragment stack and shows its search field again.
 */
package app.zenvirex.ui;

import app.zenvirex.android.activities.main.MainActivity;
import app.zenvirex.android.activities.main.WebappWebview;

import common.ResultChecks;
import concurrency.TaskScope;
import continuations.ResumeHandle;
import core.Done;
import fragmentsupport.HostActivity;
import functions.Callback2;
import markers.SuspendMarker;
import suspension.SuspendBlock;

public final class WebappCallbackSuspend extends SuspendBlock implements Callback2 {
   public final WebappWebview webview;

   public WebappCallbackSuspend(WebappWebview webview, ResumeHandle continuation) {
      super(2, continuation);
      this.webview = webview;
   }

   @Override
   public final ResumeHandle create(Object value, ResumeHandle continuation) {
      // invoke uses this to start every run from a fresh instance bound to the same webview.
      return new WebappCallbackSuspend(this.webview, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((WebappCallbackSuspend)this.create((TaskScope)value, (ResumeHandle)continuation)).invokeSuspend(Done.VALUE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspendReturn = SuspendMarker.COROUTINE_SUSPENDED;
      // A failed result passed in is rethrown before any UI work.
      ResultChecks.throwOnFailure(result);

      WebappCallback callback = this.webview.getWebappCallback();
      Object value = null;
      if (callback != null) {
         // The callback must be a DelegatingWrapper, or the cast throws ClassCastException.
         HostActivity fragment = ((DelegatingWrapper)callback).delegate.getHost();
         value = fragment instanceof MainActivity ? (MainActivity)fragment : null;

         if (value != null) {
            MainActivity activity = (MainActivity)value;
            activity.getFragmentStack().pop();
            activity.setSearchVisible(true);
            value = activity;
         }
         // The result is null when there is no callback and Done.VALUE otherwise, even when the
         // host is not a MainActivity.
         value = Done.VALUE;
      }

      return value;
   }
}
