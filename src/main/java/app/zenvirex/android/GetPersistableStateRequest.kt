/*
 * Request with no payload that asks for the persistable state, typed so its reply is
 * GetPersistableStateResponse.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the method name getPersistableState reaches NodeRequest.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getPersistableState.GetPersistableStateRequest")
class GetPersistableStateRequest : NodeRequest<GetPersistableStateResponse>(
  "getPersistableState",
)
