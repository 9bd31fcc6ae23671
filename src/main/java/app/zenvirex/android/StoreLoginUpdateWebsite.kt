/*
 * Serializable pair of website uri and eTLDplus1; unlike the other classes here, it is not a
 * NodeRequest.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name, so renaming the class does not change it.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.ingestLoginUpdate.StoreLoginUpdateWebsite")
data class StoreLoginUpdateWebsite(
	val uri: String,
	val eTLDplus1: String,
)
