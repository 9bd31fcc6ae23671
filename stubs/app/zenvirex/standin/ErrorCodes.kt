// Stand-in for the embedded Node client core: the domain error codes it reports (shared with the app's ErrorCode enum).
package app.zenvirex.standin

/**
 * The numeric code of each domain error name. When the app's `ErrorCode` enum is on the class
 * path, its `code` is used, so the stand-in and the app share one table; else this table.
 */
object ErrorCodes {
    private val APP_ENUMS = listOf("app.zenvirex.core.ErrorCode", "core.ErrorCode", "app.core.ErrorCode", "api.ErrorCode",
        "common.ErrorCode", "core.DomainErrorCode")

    private val TABLE = listOf(
        "NoResponse", "InvalidCredentials", "MiviTia", "SessionNotFound", "AuthenticatorChannelNotFound",
        "AuthenticatorChannelAlreadyClaimed", "LongPollChannelNotFound", "PermissionDenied", "UserConfirmationNotFound",
        "EmailInvalid", "EmailTaken", "EmailTakenNotRecoverable", "EmailTakenOrgAdminRecoverable", "EmailInviteNotActive",
        "InvalidRecoveryCode", "NoRecoveryAuthenticator", "UserNotFound", "StartCodeMissing", "StartCodeInvalid",
        "StartCodeBlocked", "ProfileNotFound", "UserAlreadyInOrganization", "InvalidVerificationToken", "LoginNotFound",
    ).withIndex().associate { it.value to it.index + 1 }

    @JvmStatic
    fun code(name: String): Int = fromApp(name) ?: TABLE[name] ?: 0

    /** gRPC status of each error: NOT_FOUND 5, ALREADY_EXISTS 6, PERMISSION_DENIED 7, INVALID_ARGUMENT 3, UNAUTHENTICATED 16, UNAVAILABLE 14. */
    @JvmStatic
    fun grpcStatus(name: String): Int = when {
        name == "NoResponse" -> 14
        name == "InvalidCredentials" -> 16
        name == "PermissionDenied" -> 7
        name.endsWith("NotFound") -> 5
        name.startsWith("EmailTaken") || name.endsWith("AlreadyClaimed") || name.startsWith("UserAlready") -> 6
        else -> 3
    }

    private fun fromApp(name: String): Int? {
        val loader = ErrorCodes::class.java.classLoader
        for (cn in APP_ENUMS) {
            val c = try { Class.forName(cn, true, loader) } catch (e: Throwable) { continue }
            val constant = c.enumConstants?.firstOrNull { (it as Enum<*>).name == name } ?: continue
            try { return c.getMethod("getCode").invoke(constant) as Int } catch (e: Exception) { }
            try { return c.getField("code").getInt(constant) } catch (e: Exception) { }
            try { return c.getMethod("getValue").invoke(constant) as Int } catch (e: Exception) { }
        }
        return null
    }
}
