package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class OnlineRecoveryAuthenticatorLoginFinishResponse as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object OnlineRecoveryAuthenticatorLoginFinishResponseSerializer : KSerializer<OnlineRecoveryAuthenticatorLoginFinishResponse> by (OnlineRecoveryAuthenticatorLoginFinishResponse.serializer.INSTANCE as KSerializer<OnlineRecoveryAuthenticatorLoginFinishResponse>)
