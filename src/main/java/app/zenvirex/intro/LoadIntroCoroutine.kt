/*
 * Runs OnlineRecoverySetup for the view model's email and the given recovery code while holding
 * the auth service's backend lock, then returns what ensureSynced returns.
 */
package app.zenvirex.intro

import app.zenvirex.core.OnlineRecoverySetup

suspend fun EmailRegistrationViewModel.loadRecovery(recoveryCode: String): Any? {
    authService.value.withBackendLock {
        OnlineRecoverySetup(
            repository = authService.value,
            email = email,
            accountState = settingsService.value,
            recoveryCode = recoveryCode,
        ).run()
    }
    return authService.value.ensureSynced()
}
