/*
 * Capability listener that bridges callbacks into a producer. Each change launches a coroutine in
 * the producer's scope, which passes the snapshot and the node client to installedStateCoroutine.
 */
package app.startup

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/** Turns each snapshot of the "wearable_unlock" capability into an [InstallState] for [stateSink]. */
internal class WearUnlockHandler(
    private val stateSink: ProducerScope<InstallState>,
    private val nodeClient: NodeClient,
) : CapabilityClient.OnCapabilityChangedListener {
    suspend fun onNodes(capabilityInfo: CapabilityInfo) {
        installedStateCoroutine(capabilityInfo, stateSink, nodeClient)
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        // The callback cannot suspend, so it launches instead; these coroutines belong to the
        // producer's scope and end with it.
        stateSink.launch { onNodes(capabilityInfo) }
    }
}
