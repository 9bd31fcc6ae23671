package app.zenvirex.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A call of the webapp page on ZenvirexHostApi.makeApiCall: {id, type, argument, argument2} (the names of makeApiCall's local class). */
@Serializable
data class ZenvirexHostApiCommand(
    val id: String,
    @SerialName("type") val method: String,
    @SerialName("argument") val value: String? = null,
    @SerialName("argument2") val extra: String? = null,
)
