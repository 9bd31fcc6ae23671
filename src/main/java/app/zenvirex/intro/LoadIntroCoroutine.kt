package app.zenvirex.intro

import app.zenvirex.core.OnlineRecoverySetup

suspend fun EmailRegistrationViewModel.loadRecovery(startCode: String?): Any? {
    // Recovery setup runs under the backend lock.
    authService.value.withBackendLock(
        OnlineRecoverySetup(
            authService = authService.value,
            email = email,
            settings = settingsService.value,
            startCode = startCode,
        )
    )
    // The caller receives whatever the sync returns.
    return authService.value.ensureSynced()
}
