/*
 * Defines a serializable request with no fields, typed as NodeRequest<Unit> and passing
 * "onlineLoginRequestWaitForCompletion" to it.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * It is a plain class, so instances are equal only when they are the same object.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineLoginRequestWaitForCompletion.OnlineLoginRequestWaitForCompletion")
class OnlineLoginRequestWaitForCompletion :
    NodeRequest<Unit>("onlineLoginRequestWaitForCompletion")
