package app.zenvirex.android

import android.content.Context
import base.node.bridge.NodeBridgeException
import base.node.bridge.Serialization
import io.sentry.Sentry
import kotlinx.coroutines.yield
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class NodeMethods(ctx: Context) {
    /**
     * Native node that the serialized requests are sent to.
     */
    private val nativeNode: NativeNode = NativeNode(ctx)

}
