package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The filled template text.
 */
@Serializable
@SerialName("app.zenvirex.android.NodeMethods.fillTemplate.FillTemplateResponse")
data class FillTemplateResponse(
    val filledText: String,
)
