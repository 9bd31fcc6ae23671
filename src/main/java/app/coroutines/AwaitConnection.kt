package app.coroutines

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts a connection through [start] and suspends until its listener reports: the setup's
 * response code, or SERVICE_DISCONNECTED when the service goes away first.
 */
suspend fun awaitConnection(start: (InstallReferrerStateListener) -> Unit): Any? =
    suspendCancellableCoroutine { continuation ->
        start(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (continuation.isActive) continuation.resume(responseCode)
            }

            override fun onInstallReferrerServiceDisconnected() {
                if (continuation.isActive) continuation.resume(InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED)
            }
        })
    }
