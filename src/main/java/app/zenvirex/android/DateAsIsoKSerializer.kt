package app.zenvirex.android

import java.util.Date
import kotlinx.serialization.KSerializer

/** The Java DateAsIsoSerializer (ISO-8601 in UTC) as a typed object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object DateAsIsoKSerializer : KSerializer<Date> by (DateAsIsoSerializer.INSTANCE as KSerializer<Date>)
