/*
 * Wraps two Firebase calls as suspend functions that log failures instead of throwing them.
 */
package app.zenvirex.core

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.io.IOException

class FirebaseTokenHelper {
    suspend fun fetchFirebaseToken(): String? {
        try {
            return FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            Timber.d(e, "Failed to retrieve Firebase token")
        }
        return null
    }

    suspend fun invalidateFirebaseId() {
        try {
            FirebaseInstallations.getInstance().delete().await()
        } catch (e: IOException) {
            Timber.d(e, "Invalidation of FirebaseId failed")
        }
    }

}
