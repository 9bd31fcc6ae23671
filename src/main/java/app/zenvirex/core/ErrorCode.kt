package app.zenvirex.core

/**
 * Domain error codes of the client core, compared with NodeDomainException.code. NoResponse,
 * EmailTaken and EmailInvalid carry the numbers the app's screens compare against; the others
 * are numbered here, in the 20xxx domain range, and the stand-in core answers with the same table.
 */
enum class ErrorCode(@JvmField val code: Int) {
    NoResponse(1000400),
    EmailTaken(20100),
    EmailInvalid(20101),
    EmailTakenNotRecoverable(20102),
    EmailTakenOrgAdminRecoverable(20103),
    EmailInviteNotActive(20104),
    InvalidVerificationToken(20105),
    UserAlreadyInOrganization(20106),
    ProfileNotFound(20107),
    UserNotFound(20108),
    StartCodeMissing(20200),
    StartCodeInvalid(20201),
    StartCodeBlocked(20202),
    InvalidCredentials(20300),
    MiviTia(20301),
    PermissionDenied(20302),
    NoRecoveryAuthenticator(20400),
    InvalidRecoveryCode(20401),
    SessionNotFound(20500),
    AuthenticatorChannelNotFound(20600),
    AuthenticatorChannelAlreadyClaimed(20601),
    LongPollChannelNotFound(20602),
    UserConfirmationNotFound(20700),
}
