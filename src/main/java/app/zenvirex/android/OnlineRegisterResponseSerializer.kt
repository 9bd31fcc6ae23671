package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class OnlineRegisterResponse as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object OnlineRegisterResponseSerializer : KSerializer<OnlineRegisterResponse> by (OnlineRegisterResponse.serializer.INSTANCE as KSerializer<OnlineRegisterResponse>)
