package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class SetClientCoreParametersResponse as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object SetClientCoreParametersResponseSerializer : KSerializer<SetClientCoreParametersResponse> by (SetClientCoreParametersResponse.serializer.INSTANCE as KSerializer<SetClientCoreParametersResponse>)
