/*
 * Suspending wrapper that calls loginFromChannel on the given main activity.
 */
package app.zenvirex.ui

import app.zenvirex.android.activities.main.MainActivity

suspend fun activityRefreshCoroutine(activity: MainActivity) {
    activity.loginFromChannel()
}
