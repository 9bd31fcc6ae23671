package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class GetSessionsResponseSession as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object GetSessionsResponseSessionSerializer : KSerializer<GetSessionsResponseSession> by (GetSessionsResponseSession.serializer.INSTANCE as KSerializer<GetSessionsResponseSession>)
