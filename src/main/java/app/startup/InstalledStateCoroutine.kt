/*
 * Turns capability and connected-node lookups into one InstallState, sent into a channel producer.
 */
package app.startup

import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.tasks.await

internal suspend fun installedStateCoroutine(
    capabilityInfo: CapabilityInfo,
    stateSink: ProducerScope<InstallState>,
    nodeClient: NodeClient
) {
    // Determine if wear app is installed
    val all = capabilityInfo.nodes
    // Any node that advertises the capability counts as installed, so the connected-node query is
    // skipped.
    if (all.isNotEmpty()) {
        stateSink.send(InstallState.INSTALLED)
        return
    }

    val installed = nodeClient.connectedNodes.await()
    // Nodes are connected but none has the capability; with no connected nodes at all, the state
    // stays unknown.
    if (installed.isNotEmpty()) {
        stateSink.send(InstallState.NOT_INSTALLED_AVAILABLE)
    } else {
        stateSink.send(InstallState.NOT_INSTALLED_UNKNOWN)
    }
}
