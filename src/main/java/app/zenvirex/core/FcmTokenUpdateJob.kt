/*
 * Uploads the current Firebase messaging token to the API only when it differs from the value last
 * stored under transferredFcmToken in preferences. FcmTokenUpdateJob runs the same work as a
 * no-argument suspend lambda.
 */
package app.zenvirex.core

import app.zenvirex.android.HeyFirebaseMessagingService
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.Continuation

internal suspend fun fcmTokenUpdateJob(core: ClientCore) {
    try {
        val deviceToken = HeyFirebaseMessagingService.Companion.fetchFirebaseToken()

        if (deviceToken == null) {
            Timber.w("No FCM device token!")
            return
        }
        // If nothing has been stored yet, getString returns null, which never equals a token, so
        // the first run always uploads.
        if (deviceToken != core.prefs.sharedPreferences.getString("transferredFcmToken", null)) {
            core.api.setFcmDeviceToken(deviceToken)
            // The token is stored only after setFcmDeviceToken returns, so a failed upload leaves
            // the old value and the next run retries.
            core.prefs.putString("transferredFcmToken", deviceToken)
        } else {
            Timber.d("FCM token already set correctly, skipping call")
        }
    } catch (e: IOException) {
        // Only IOException is logged and swallowed here; any other exception reaches the caller.
        Timber.d(e, "Error updating FCM token. Will try next time")
    }
}

/** Class form of [fcmTokenUpdateJob], run as a withAuth block (`withAuth(FcmTokenUpdateJob(core))`). */
internal class FcmTokenUpdateJob(
    private val core: ClientCore,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fcmTokenUpdateJob(core)
}
