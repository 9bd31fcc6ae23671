/*
 * Watches reachable nodes with the wearable_unlock capability and sends InstallState values into a
 * channel producer until the producer closes. The first capability query is handed to
 * WearUnlockHandler, and the same handler is then registered as a listener for later capability
 * changes.
 */
package app.startup

import android.content.Context
import app.client.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal suspend fun wearUnlockListenerCoroutine(
    stateSink: ProducerScope<InstallState>,
    applicationContext: Context
) {
    val capabilityClient = Wearable.getCapabilityClient(applicationContext)
    val nodeClient = Wearable.getNodeClient(applicationContext)
    val listener = WearUnlockHandler(stateSink, nodeClient)
    try {
        val result = capabilityClient
            .getCapability("wearable_unlock", CapabilityClient.FILTER_REACHABLE)
            .await()
        listener.onNodes(result)
    } catch (error: ApiException) {
        if (error.statusCode == CommonStatusCodes.API_NOT_CONNECTED) {
            stateSink.send(InstallState.NOT_INSTALLED_UNKNOWN)
        } else {
            Timber.d("received unhandled error sending wear message. probably not available on device")
            stateSink.send(InstallState.NOT_INSTALLED_UNKNOWN)
        }
        // Keeps the producer open after the error state is sent, with nothing to clean up.
        stateSink.awaitClose()
        return
    }
    capabilityClient.addListener(listener, "wearable_unlock")
    // Unregisters the listener once the producer is closed or cancelled.
    stateSink.awaitClose {
        capabilityClient.removeListener(listener)
    }
}
