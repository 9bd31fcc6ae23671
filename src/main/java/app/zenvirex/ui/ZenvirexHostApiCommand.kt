package app.zenvirex.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A call of the webapp page on ZenvirexHostApi.makeApiCall: {id, type, argument, argument2} (the names of makeApiCall's local class). */
@Serializable
data class ZenvirexHostApiCommand(
    @JvmField val id: String,
    @SerialName("type") @JvmField val method: String,
    @SerialName("argument") @JvmField val value: String? = null,
    @SerialName("argument2") @JvmField val extra: String? = null,
)
