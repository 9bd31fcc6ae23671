/*
 * Registers the account under the backend lock with the email, the stored referrerId (null if
 * absent), the profile id and the start code, then syncs and shuts the auth service down. It
 * returns Unit, or the Sentry.captureException result if shutdown throws.
 */
package app.zenvirex.intro

import app.zenvirex.core.registerAccountJob
import io.sentry.Sentry

suspend fun IntroViewModel2.redeemStartCode(
    email: String,
    profileId: String?,
    startCode: String?,
): Any {
    authService.value.withBackendLock {
        registerAccountJob(
            authService.value,
            email,
            storageService.value.prefs.getString("referrerId", null),
            profileId,
            startCode,
            settingsService.value,
        )
    }
    authService.value.ensureSynced()
    return try {
        authService.value.shutdown()
        Unit
    } catch (ex: Exception) {
        Sentry.captureException(ex)
    }
}
