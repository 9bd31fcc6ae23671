package app.zenvirex.testing

import account.AccountState2
import android.app.Application
import android.os.Looper
import app.zenvirex.android.AuthRepository
import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.android.activities.pair.PairActivity
import app.zenvirex.android.activities.unlock.UnlockActivity
import app.zenvirex.android.activities.userconfirm.UserConfirmActivity
import app.zenvirex.core.ClientCore
import app.zenvirex.core.registerAccountJob
import app.zenvirex.standin.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingPrefs
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test set-up for the pairing and push tests: a fresh app with an account registered as the intro does. */
object RegisteredApp {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Forgets the process-wide singletons and foreground flags of an earlier test. */
    fun fresh() {
        AndroidKeyStoreProvider.install()
        ClientCore.instance = null
        AuthRepository.instance = null
        AccountState2.instance = null
        OnboardingPrefs.instance = null
        MainActivity.instance = false
        PairActivity.isActive = false
        UnlockActivity.isActive = false
        UserConfirmActivity.isInForeground = false
    }

    /** A fresh app with [email] registered; [started] starts the core with the stored parameters as the splash does. */
    fun register(email: String, started: Boolean = true): ClientCore {
        fresh()
        return runBlocking {
            val core = ClientCore.getInstance(app)
            core.prepareOnboarding()
            core.withBackendLock { registerAccountJob(core, email, null, null, null, AccountState2.Companion.getInstance(app)) }
            if (started) assertTrue(core.unlock(false))
            core
        }
    }

    /** Runs the main looper (and lets the core's threads answer) until [done] holds, for at most [rounds] frames (~6 s). */
    fun settle(rounds: Int = 300, done: () -> Boolean): Boolean {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Lets about half a second pass. */
    fun idle() {
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }
}
