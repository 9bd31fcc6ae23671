/*
 * Request for the node method setClientCoreParameters that optionally carries parameters as a JSON
 * string and expects a SetClientCoreParametersResponse.
 */
@file:UseContextualSerialization(SetClientCoreParametersResponse::class)

package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

/**
 * The parameter JSON defaults to null when not given, and the file-level annotation makes
 * SetClientCoreParametersResponse serialize contextually, looked up in the SerializersModule.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.setClientCoreParameters.SetClientCoreParametersRequest")
data class SetClientCoreParametersRequest(
    val clientCoreParametersJson: String? = null
) : NodeRequest<SetClientCoreParametersResponse>("setClientCoreParameters")
