package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class RecoveryParameters as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object RecoveryParametersSerializer : KSerializer<RecoveryParameters> by (RecoveryParameters.serializer.INSTANCE as KSerializer<RecoveryParameters>)
