package app.zenvirex.core

import app.proto.model.UserConfirmationResultType
import kotlinx.serialization.KSerializer

/** The Java UserConfirmationResultTypeSerializer (the result as its int value) as a typed object for @Serializable(with). */
@Suppress("UNCHECKED_CAST")
object UserConfirmationResultTypeKSerializer : KSerializer<UserConfirmationResultType> by (UserConfirmationResultTypeSerializer.INSTANCE as KSerializer<UserConfirmationResultType>)
