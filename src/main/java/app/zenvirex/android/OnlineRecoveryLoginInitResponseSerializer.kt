package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class OnlineRecoveryLoginInitResponse as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object OnlineRecoveryLoginInitResponseSerializer : KSerializer<OnlineRecoveryLoginInitResponse> by (OnlineRecoveryLoginInitResponse.serializer.INSTANCE as KSerializer<OnlineRecoveryLoginInitResponse>)
