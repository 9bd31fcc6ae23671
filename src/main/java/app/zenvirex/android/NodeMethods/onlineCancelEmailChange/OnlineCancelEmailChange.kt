package app.zenvirex.android.NodeMethods.onlineCancelEmailChange

import app.zenvirex.android.NodeRequest
import kotlinx.serialization.Serializable

/**
 * Has no fields, so no parameters are serialized. Unit means no result value is expected.
 */
@Serializable
class OnlineCancelEmailChange : NodeRequest<Unit>("onlineCancelEmailChange")
