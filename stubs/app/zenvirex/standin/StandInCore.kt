// Stand-in for the embedded Node client core: the loop the JNI stand-in (stubs/native) runs in place of the JS bundle.
package app.zenvirex.standin

import java.util.concurrent.LinkedBlockingQueue

/**
 * The node thread's side of the stand-in. `libnative-lib`/`libnode` hand each
 * `NativeNode.sendNativeMessageToNode(meta, msg)` to [onMessage]; `startNodeWithDirectArguments`
 * calls [run], which blocks on the node thread (as the Node runtime does) and answers every
 * message there through [sendToJava], which is the C library's `node_bridge.sendMessage` /
 * `sendExceptionMessage` (it calls `NativeNode.receiveNativeMessageFromNode` /
 * `receiveNativeExceptionMessageFromNode`).
 *
 * Messages sent before the loop runs are queued, because the app sends its first request without
 * waiting for the core to be ready.
 */
object StandInCore {
    private class Item(val meta: String?, val msg: String?, val task: Runnable? = null)

    private val STOP = Item(null, null)

    private val queue = LinkedBlockingQueue<Item>()

    /** The core's state: account registry ("the servers") and the client's own state. */
    @JvmStatic
    val core = CoreState()

    @Volatile
    @JvmStatic
    var running: Boolean = false
        private set

    /** The argv the runtime was started with ("node", "-e", script). */
    @Volatile
    @JvmStatic
    var argv: List<String> = emptyList()
        private set

    @JvmStatic
    external fun sendToJava(exception: Boolean, meta: String, msg: String)

    /** registerListener's function: every message from Java. */
    @JvmStatic
    fun onMessage(meta: String?, msg: String?) {
        queue.put(Item(meta ?: "", msg ?: ""))
    }

    /** Runs [task] on the node thread (for the stand-in's server side: pushes events in order with replies). */
    @JvmStatic
    fun post(task: Runnable) {
        queue.put(Item(null, null, task))
    }

    /** Node's main loop; returns when [stop] is called. */
    @JvmStatic
    fun run(args: Array<String>?): Int {
        synchronized(this) {
            if (running) return 1
            running = true
        }
        argv = args?.toList()?.dropLastWhile { it.isEmpty() } ?: emptyList()
        try {
            while (true) {
                val item = queue.take()
                if (item === STOP) return 0
                if (item.task != null) {
                    item.task.run()
                    flush()
                    continue
                }
                val reply = core.handle(item.meta!!, item.msg!!)
                sendToJava(reply.isError, item.meta, reply.body)
                flush()
            }
        } finally {
            running = false
        }
    }

    private fun flush() {
        while (true) {
            val event = core.pollEvent() ?: return
            sendToJava(false, "event", event)
        }
    }

    /** Ends the loop: startNodeWithDirectArguments returns after the messages queued before. */
    @JvmStatic
    fun stop() {
        queue.put(STOP)
    }

    /** Forgets all state: a new device and new servers. */
    @JvmStatic
    fun reset() {
        core.reset()
    }
}
