package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class OnlineUserConfirmationGetResponse as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object OnlineUserConfirmationGetResponseSerializer : KSerializer<OnlineUserConfirmationGetResponse> by (OnlineUserConfirmationGetResponse.serializer.INSTANCE as KSerializer<OnlineUserConfirmationGetResponse>)
