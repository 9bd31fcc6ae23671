package app.zenvirex.core

import app.zenvirex.android.HeyFirebaseMessagingService
import timber.log.Timber
import java.io.IOException

internal suspend fun fcmTokenUpdateJob(core: ClientCore) {
    try {
        val deviceToken = HeyFirebaseMessagingService.fetchFirebaseToken()

        if (deviceToken == null) {
            Timber.w("No FCM device token!")
            return
        }
        // The stored token is written only after setFcmDeviceToken succeeds, so a failed send is
        // retried on the next run.
        if (deviceToken != core.prefs.sharedPreferences.getString("transferredFcmToken", null)) {
            core.api.setFcmDeviceToken(deviceToken)
            core.prefs.putString("transferredFcmToken", deviceToken)
        } else {
            Timber.d("FCM token already set correctly, skipping call")
        }
    } catch (e: IOException) {
        // IOException is swallowed; the job ends without rethrowing.
        Timber.d(e, "Error updating FCM token. Will try next time")
    }
}
