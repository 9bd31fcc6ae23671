/*
 * Calls navigateToLogin with loadPath and loadMessage only when the webapp fragment reports its
 * web view ready. showMainContent runs in both cases, so the main content is shown even when
 * navigation is skipped. WebViewLoadCoroutine stores the three values and forwards them when
 * invoked as a suspend lambda.
 */
package app.zenvirex.ui

import app.zenvirex.android.activities.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun webViewLoadCoroutine(activity: MainActivity, loadPath: String,
                                           loadMessage: String) {
    val fragment = activity.getWebappFragment()
    if (fragment.isWebViewReady()) fragment.webView.navigateToLogin(loadPath, loadMessage)
    activity.showMainContent()
}

/** Class form of [webViewLoadCoroutine], run as a launch block (Java: `new WebViewLoadCoroutine(activity, path, message, null)`). */
class WebViewLoadCoroutine(
    private val activity: MainActivity,
    private val loadPath: String,
    private val loadMessage: String,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = webViewLoadCoroutine(activity, loadPath, loadMessage)
}
