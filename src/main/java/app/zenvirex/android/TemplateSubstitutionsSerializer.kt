package app.zenvirex.android

import kotlinx.serialization.KSerializer

/** The generated serializer of the Java class TemplateSubstitutions as an object, for use in @Serializable Kotlin classes. */
@Suppress("UNCHECKED_CAST")
object TemplateSubstitutionsSerializer : KSerializer<TemplateSubstitutions> by (TemplateSubstitutions.serializer.INSTANCE as KSerializer<TemplateSubstitutions>)
