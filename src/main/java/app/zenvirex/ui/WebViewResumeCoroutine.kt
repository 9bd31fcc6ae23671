package app.zenvirex.ui

import app.zenvirex.android.activities.main.MainActivity

suspend fun webViewResumeCoroutine(activity: MainActivity) {
    val fragment = activity.webappFragment
    // Navigation happens only when the web view is ready, but main content is shown either way.
    if (fragment.isWebViewReady()) fragment.webView.navigateToNewLogin()
    activity.showMainContent()
}
