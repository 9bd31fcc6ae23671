/*
 * Holds suspension state for WebappWebview.evaluateInNewWebview; when resumed, it stores the
 * result and calls that method again, passing itself.
 */
package app.zenvirex.ui;

import app.zenvirex.android.activities.main.WebappWebview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebviewEvalContinuation extends ContinuationImpl {
    public WebappWebview savedWebview;
    public Object result;
    public int label;
    public final WebappWebview webview;

    public WebviewEvalContinuation(WebappWebview webappWebview, Continuation continuation) {
        super(continuation);
        this.webview = webappWebview;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering, which marks the call as a resumption
        // carrying this continuation rather than a fresh call.
        this.label |= 0x80000000;
        return this.webview.evaluateInNewWebview(this);
    }
}
