package app.zenvirex.android

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.zenvirex.testing.RegisteredApp
import org.robolectric.RuntimeEnvironment

/** Test setup: a fresh app (singletons, key store, WorkManager) with an account registered as the intro does. */
object TestAccounts {
    /** Registers a new account and returns its email; [started] starts the core with the stored parameters as the splash does. */
    @JvmStatic
    fun register(started: Boolean = false): String {
        val email = "user${System.nanoTime()}@example.com"
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        RegisteredApp.register(email, started)
        return email
    }
}
