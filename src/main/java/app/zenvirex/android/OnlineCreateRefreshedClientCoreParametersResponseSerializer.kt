package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class OnlineCreateRefreshedClientCoreParametersResponse as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object OnlineCreateRefreshedClientCoreParametersResponseSerializer : KSerializer<OnlineCreateRefreshedClientCoreParametersResponse> by (OnlineCreateRefreshedClientCoreParametersResponse.serializer.INSTANCE as KSerializer<OnlineCreateRefreshedClientCoreParametersResponse>)
