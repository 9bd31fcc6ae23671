package core

import app.zenvirex.core.ErrorCode

/**
 * The domain error codes NativeNode names; each is the ErrorCode entry of the same name.
 */
object DomainErrorCode {
    @JvmField
    val InvalidCredentials: ErrorCode = ErrorCode.InvalidCredentials
}
