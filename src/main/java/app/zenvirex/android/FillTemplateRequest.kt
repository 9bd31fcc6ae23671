package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fills a confirmation template with the ids and the localized strings; the answer holds the text.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.fillTemplate.FillTemplateRequest")
data class FillTemplateRequest(
    val template: String,
    @Serializable(with = TemplateSubstitutionsSerializer::class) val substitutions: TemplateSubstitutions,
    @Serializable(with = LocalizedStringsSerializer::class) val strings: LocalizedStrings,
) : NodeRequest<FillTemplateResponse>("fillTemplate")
