/*
 * Node request carrying one locale string, passed on as given with no format check, and expecting
 * a Unit result.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineSetPreferredLocale.OnlineSetPreferredLocale")
data class OnlineSetPreferredLocale(val preferredLocale: String) : NodeRequest<Unit>("onlineSetPreferredLocale")
