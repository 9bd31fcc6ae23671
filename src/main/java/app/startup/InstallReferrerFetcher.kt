/*
 * Connects to the Play install referrer service and returns the referrer string when the
 * connection reports OK, or null for any other response code. The client is built once per call
 * and released before returning.
 */
package app.startup

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun installReferrerFetcher(context: Context): String? {
    val referrerClient = InstallReferrerClient.newBuilder(context).build()
    try {
        val result = withContext(Dispatchers.IO) {
            // The connection step runs on the IO dispatcher, and its result is read below as the
            // numeric response code.
            nodeQueryCoroutine(referrerClient)
        }
        val response = (result as Number).toInt()
        val installReferrer: String?
        if (response == InstallReferrerClient.InstallReferrerResponse.OK) {
            installReferrer = referrerClient.installReferrer.installReferrer
            Timber.d("Found install referrer: $installReferrer")
        } else {
            Timber.w("InstallReferrerClient returned unsuccessful response code: $response")
            installReferrer = null
        }
        return installReferrer
    } finally {
        // Runs on every exit from the try block, including a thrown read, so the connection is
        // ended in each case.
        referrerClient.endConnection()
    }
}
