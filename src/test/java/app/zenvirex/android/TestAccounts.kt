package app.zenvirex.android

import account.AccountState2
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.zenvirex.core.ClientCore
import app.zenvirex.core.registerAccountJob
import app.zenvirex.standin.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingPrefs
import org.robolectric.RuntimeEnvironment

/** Test setup: a fresh app (singletons, key store, WorkManager) with an account registered as the intro does. */
object TestAccounts {
    /** Registers a new account and returns its email; [started] starts the core with the stored parameters as the splash does. */
    @JvmStatic
    fun register(started: Boolean = false): String {
        val app = RuntimeEnvironment.getApplication()
        AndroidKeyStoreProvider.install()
        ClientCore.instance = null
        AuthRepository.instance = null
        AccountState2.instance = null
        OnboardingPrefs.instance = null
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val email = "user${System.nanoTime()}@example.com"
        runBlocking {
            val core = ClientCore.getInstance(app)
            core.prepareOnboarding()
            core.withBackendLock { registerAccountJob(core, email, null, null, null, AccountState2.getInstance(app)) }
            if (started) core.unlock(false)
        }
        return email
    }
}
