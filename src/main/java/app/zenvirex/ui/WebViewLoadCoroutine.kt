package app.zenvirex.ui

import app.zenvirex.android.activities.main.MainActivity

suspend fun webViewLoadCoroutine(activity: MainActivity, loadPath: String,
                                           loadMessage: String) {
    val fragment = activity.webappFragment
    // Navigation happens only when the web view is ready, but main content is shown either way.
    if (fragment.isWebViewReady()) fragment.webView.navigateToLogin(loadPath, loadMessage)
    activity.showMainContent()
}
