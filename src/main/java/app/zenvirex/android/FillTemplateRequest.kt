@file:UseSerializers(TemplateSubstitutionsSerializer::class, LocalizedStringsSerializer::class)

package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Fills a confirmation template with the ids and the localized strings; the answer holds the text.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.fillTemplate.FillTemplateRequest")
data class FillTemplateRequest(
    val template: String,
    val substitutions: TemplateSubstitutions,
    val strings: LocalizedStrings,
) : NodeRequest<FillTemplateResponse>("fillTemplate")
