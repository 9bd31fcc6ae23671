/*
 * A named request that carries one device token string.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name identifies this subtype when it is encoded polymorphically.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.setFcmDeviceToken.OnlineSetFcmDeviceToken")
data class OnlineSetFcmDeviceToken(val deviceToken: String) : NodeRequest<Unit>(name = "onlineSetFcmDeviceToken")
