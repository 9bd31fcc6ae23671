package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks for refreshed client core parameters.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineCreateRefreshedClientCoreParameters.OnlineCreateRefreshedClientCoreParametersRequest")
class OnlineCreateRefreshedClientCoreParametersRequest : NodeRequest<OnlineCreateRefreshedClientCoreParametersResponse>("onlineCreateRefreshedClientCoreParameters")
