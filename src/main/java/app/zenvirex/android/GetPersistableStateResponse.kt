/*
 * Reply to GetPersistableStateRequest, carrying the persistable state as a single string.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.getPersistableState.GetPersistableStateResponse")
data class GetPersistableStateResponse(val persistableStateJson: String)
