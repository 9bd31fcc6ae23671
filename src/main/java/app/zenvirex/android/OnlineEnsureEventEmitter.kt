/*
 * Field-less serializable request handing "onlineEnsureEventEmitter" to NodeRequest, with Unit as
 * its declared result type.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.ensureEventEmitter.OnlineEnsureEventEmitter")
class OnlineEnsureEventEmitter : NodeRequest<Unit>("onlineEnsureEventEmitter")
