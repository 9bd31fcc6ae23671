/*
 * Sends the result of a host API call back to the page in the WebView as a suspend lambda. It
 * pairs the command's id with the event data in a ZenvirexHostApiResult, encodes it with the
 * shared Json config, and posts it to the page's window as a message of type embeddedApiResult.
 * create copies the captured webview, command and eventData into a new instance. invoke runs
 * invokeSuspend once, and invokeSuspend has no suspension points.
 */
package app.zenvirex.ui;

import android.webkit.WebView;

import app.checks.ResultChecks;
import app.coroutines.CoroutineScope;
import app.coroutines.internal.Continuation;
import app.coroutines.internal.SuspendLambdaBase;
import app.coroutines.internal.UnitValue;
import app.functions.SuspendFunction;
import app.zenvirex.android.activities.main.WebappWebview;
import app.zenvirex.android.activities.main.WebappWebview$ZenvirexHostApi$makeApiCall$ZenvirexHostApiResult;
import app.zenvirex.core.JsonConfig;

import kotlinx.serialization.json.Json;

import timber.log.Timber;

public final class PostApiResultCoroutine extends SuspendLambdaBase implements SuspendFunction {
   public final WebappWebview webview;
   public final ZenvirexHostApiCommand command;
   public final String eventData;

   public PostApiResultCoroutine(WebappWebview webview, ZenvirexHostApiCommand command, String eventData, Continuation completion) {
      super(2, completion);
      this.webview = webview;
      this.command = command;
      this.eventData = eventData;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ZenvirexHostApiCommand command = this.command;
      String eventData = this.eventData;
      return new PostApiResultCoroutine(this.webview, command, eventData, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PostApiResultCoroutine coroutine = (PostApiResultCoroutine) this.create((CoroutineScope)scope, (Continuation)completion);
      kotlin.Unit unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure result.
      ResultChecks.throwOnFailure(result);
      WebView view = this.webview;
      WebappWebview$ZenvirexHostApi$makeApiCall$ZenvirexHostApiResult resultWrapper = new WebappWebview$ZenvirexHostApi$makeApiCall$ZenvirexHostApiResult(
              this.command.id, this.eventData);
      Json json = JsonConfig.json;
      json.getClass();
      String payload = json.encodeToString(WebappWebview$ZenvirexHostApi$makeApiCall$ZenvirexHostApiResult.Companion.serializer(), resultWrapper);
      Timber.Forest forest = Timber.Forest;
      forest.getClass();
      if (Timber.treeCount() > 0) {
         String msg = "Webapp host API event, type: embeddedApiResult, data: ";
         // Only the first 180 characters of the payload are logged.
         int len = payload.length();
         // Example: a 500-character payload logs characters 0 to 179, while a 120-character
         // payload is logged whole.
         int end = 180;
         if (len <= end) {
            end = len;
         }
         String preview = payload.substring(0, end);
         forest.d((Throwable) null, msg + preview);
      }
      // The payload is JSON placed in the script as an object literal and posted with target
      // origin '*'. The null callback ignores the script's result. WebView requires
      // evaluateJavascript to be called on the UI thread.
      view.evaluateJavascript("window.postMessage({type: 'embeddedApiResult', data: " + payload + "}, '*')", null);
      return UnitValue.INSTANCE;
   }
}
