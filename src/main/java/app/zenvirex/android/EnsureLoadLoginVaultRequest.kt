/*
 * Field-less serializable request that hands "ensureLoadLoginVault" to NodeRequest and declares
 * Unit as its result.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.ensureLoadLoginVault.EnsureLoadLoginVaultRequest")
class EnsureLoadLoginVaultRequest : NodeRequest<Unit>("ensureLoadLoginVault")
