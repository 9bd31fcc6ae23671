/*
 * A request with no fields, distinguished only by its name and serial name.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name lets a decoder pick this subtype.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.stopEventEmitter.StopEventEmitter")
class StopEventEmitter : NodeRequest<Unit>(name = "stopEventEmitter")
