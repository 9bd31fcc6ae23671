@file:UseContextualSerialization(OnlineCreateRefreshedClientCoreParametersResponse::class)

package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

/**
 * Asks for refreshed client core parameters.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineCreateRefreshedClientCoreParameters.OnlineCreateRefreshedClientCoreParametersRequest")
class OnlineCreateRefreshedClientCoreParametersRequest : NodeRequest<OnlineCreateRefreshedClientCoreParametersResponse>("onlineCreateRefreshedClientCoreParameters")
