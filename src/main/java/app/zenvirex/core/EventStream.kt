package app.zenvirex.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A stream the client core's pushed events are published on (NativeNode: `backend.events`,
 * `backend.vaultRepoChanges`). publish never suspends: with no collector the value is dropped,
 * and a collector that falls more than 64 values behind loses the oldest. [onPublish] sees every
 * value too (ClientCore hands its events to the statusFlow live data).
 */
class EventStream(private val onPublish: ((Any?) -> Unit)? = null) {
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 64, onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

    val values: SharedFlow<Any?> get() = flow

    fun publish(value: Any?) {
        flow.tryEmit(value)
        onPublish?.invoke(value)
    }
}
