/*
 * Declares a serializable request for the onlineCancelEmailChange node method that carries no
 * fields and is typed to Unit, so no response value.
 */
package app.zenvirex.android

import app.zenvirex.android.NodeRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.onlineCancelEmailChange.OnlineCancelEmailChange")
class OnlineCancelEmailChange : NodeRequest<Unit>("onlineCancelEmailChange")
