package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks the core to sync now; no fields, no result.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.ensureClientCoreSync.EnsureClientCoreSync")
class EnsureClientCoreSync : NodeRequest<Unit>("ensureClientCoreSync")
