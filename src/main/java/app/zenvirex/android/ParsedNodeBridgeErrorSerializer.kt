package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class ParsedNodeBridgeError as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object ParsedNodeBridgeErrorSerializer : KSerializer<ParsedNodeBridgeError> by (ParsedNodeBridgeError.serializer.INSTANCE as KSerializer<ParsedNodeBridgeError>)
