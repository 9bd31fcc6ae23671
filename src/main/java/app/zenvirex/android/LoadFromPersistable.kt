package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Restores state from the given `persistableStateJson` string.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.loadFromPersistableState.LoadFromPersistable")
internal data class LoadFromPersistable(
	val persistableStateJson: String
) : NodeRequest<Unit>("loadFromPersistableState")
