package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks for the server time last seen by the core.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getLastKnownServerTime.GetLastKnownServerTimeRequest")
class GetLastKnownServerTimeRequest : NodeRequest<GetLastKnownServerTimeResponse>("getLastKnownServerTime")
