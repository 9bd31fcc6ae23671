package app.zenvirex.intro

import app.zenvirex.core.RegisterAccountJob
import io.sentry.Sentry

suspend fun StartCodeViewModel.redeemStartCode(
    startCode: String,
    organization: String?,
    recoveryCode: String?,
): Any {
    // Registration runs while holding the backend lock.
    authService.value.withBackendLock(
        RegisterAccountJob(
            authService = authService.value,
            startCode = startCode,
            referrerId = storageService.value.prefs.getString("referrerId", null),
            organization = organization,
            recoveryCode = recoveryCode,
            settings = settingsService.value,
        )
    )
    // Syncs before shutdown so the new account's state is pushed first.
    authService.value.ensureSynced()
    // Returns Unit on success. A failing shutdown is reported to Sentry, and that call's result is
    // returned instead of throwing.
    return try {
        authService.value.shutdown()
        Unit
    } catch (ex: Exception) {
        Sentry.captureException(ex)
    }
}
