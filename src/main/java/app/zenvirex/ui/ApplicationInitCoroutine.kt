/*
 * Gets the backend service from ClientCore for the activity's application, then calls syncState on
 * it.
 */
package app.zenvirex.ui

import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.core.ClientCore

suspend fun applicationInitCoroutine(activity: MainActivity) {
    val application = activity.application
    val be = ClientCore.getBackendService(application)
    be.syncState()
}
