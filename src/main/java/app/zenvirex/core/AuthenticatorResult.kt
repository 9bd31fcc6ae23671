package app.zenvirex.core

/** The error-code enum under the name its Kotlin callers use (same constants as ErrorCode). */
typealias AuthenticatorResult = ErrorCode
