package app.zenvirex.intro

import app.zenvirex.core.OnlineRecoverySetup

suspend fun EmailRegistrationViewModel.loadRecovery(startCode: String): Any? {
    // Recovery setup runs under the backend lock.
    authService.value.withBackendLock {
        OnlineRecoverySetup(
            repository = authService.value,
            recoveryCode = email,
            accountState = settingsService.value,
            deviceName = startCode,
        ).run()
    }
    // The caller receives whatever the sync returns.
    return authService.value.ensureSynced()
}
