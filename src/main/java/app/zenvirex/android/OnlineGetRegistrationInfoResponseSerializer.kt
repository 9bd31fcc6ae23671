package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class OnlineGetRegistrationInfoResponse as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object OnlineGetRegistrationInfoResponseSerializer : KSerializer<OnlineGetRegistrationInfoResponse> by (OnlineGetRegistrationInfoResponse.serializer.INSTANCE as KSerializer<OnlineGetRegistrationInfoResponse>)
