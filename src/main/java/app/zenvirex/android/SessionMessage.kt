/*
 * Sealed serializable root, so its subclasses stay in this module and package.
 */
package app.zenvirex.android

import kotlinx.serialization.Serializable

@Serializable
sealed class SessionMessage
