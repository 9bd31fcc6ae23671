/*
 * Calls navigateToNewLogin only when isWebViewReady() is true, then always calls showMainContent,
 * so the content appears whether or not navigation happened. WebViewResumeCoroutine forwards the
 * activity when invoked as a suspend lambda.
 */
package app.zenvirex.ui

import app.zenvirex.android.activities.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun webViewResumeCoroutine(activity: MainActivity) {
    val fragment = activity.getWebappFragment()
    if (fragment.isWebViewReady()) fragment.webView.navigateToNewLogin()
    activity.showMainContent()
}

/** Class form of [webViewResumeCoroutine], run as a launch block (Java: `new WebViewResumeCoroutine(activity, null)`). */
class WebViewResumeCoroutine(
    private val activity: MainActivity,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = webViewResumeCoroutine(activity)
}
