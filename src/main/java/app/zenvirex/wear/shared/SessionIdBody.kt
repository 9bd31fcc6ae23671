package app.zenvirex.wear.shared

import kotlinx.serialization.Serializable

/** Body of the unlock messages between phone and watch: the browser session the unlock is for. */
@Serializable
data class SessionIdBody(val sessionId: String)
