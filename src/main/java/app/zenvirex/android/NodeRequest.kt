/*
 * Serializable abstract base holding a mutable request name for subclasses.
 */
package app.zenvirex.android

import kotlinx.serialization.Serializable

@Serializable
abstract class NodeRequest<T>(var name: String)
