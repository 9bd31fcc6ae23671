package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class OnlineAuditlogWriteEventsRequestEvent as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object OnlineAuditlogWriteEventsRequestEventSerializer : KSerializer<OnlineAuditlogWriteEventsRequestEvent> by (OnlineAuditlogWriteEventsRequestEvent.serializer.INSTANCE as KSerializer<OnlineAuditlogWriteEventsRequestEvent>)
