/*
 * Runs an authenticated FetchStatus call with the token and stores its result in messageLiveData,
 * ignoring only permission-denied failures.
 */
package app.zenvirex.ui

import app.zenvirex.core.AuthenticatorResult
import app.zenvirex.core.FetchStatus
import app.zenvirex.core.NodeDomainException
import timber.log.Timber

suspend fun AppStateViewModel.verifyEmail(
    token: String
) {
    try {
        val backendService = client
        messageLiveData.value = backendService.withAuth(
            FetchStatus(backendService, token)::run
        )
    } catch (e: NodeDomainException) {
        // Codes are compared, so every other NodeDomainException still propagates to the caller.
        if (e.code != AuthenticatorResult.PermissionDenied.code) {
            throw e
        }

        // The verification token can be for another account, ignore it.
        Timber.d(e, "Ignoring verification token for other account")
    }
}
