package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class LocalizedStrings as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object LocalizedStringsSerializer : KSerializer<LocalizedStrings> by (LocalizedStrings.serializer.INSTANCE as KSerializer<LocalizedStrings>)
