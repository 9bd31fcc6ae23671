/*
 * Starts SplashActivity as the launcher would and checks which screen it starts next, using the
 * intent Robolectric records from the splash or the application. The @Before step resets the app,
 * so each test starts without an account. register creates one, which awaits pairing until the
 * onboarding state is set to DONE.
 */
package app.zenvirex.android

import account.AccountState2
import android.content.Intent
import android.net.Uri
import app.zenvirex.android.StartTestSupport.email
import app.zenvirex.android.StartTestSupport.freshApp
import app.zenvirex.android.StartTestSupport.started
import app.zenvirex.android.StartTestSupport.waitFor
import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.android.activities.pair.PairActivity
import app.zenvirex.android.activities.restore.RestoreActivity
import app.zenvirex.android.activities.welcome.WelcomeActivity
import app.zenvirex.core.ClientCore
import app.zenvirex.core.registerAccountJob
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingPrefs
import onboarding.OnboardingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The launcher's routing (SplashActivity -> SplashRoutingContinuation -> SplashRouteCoroutine / SplashNavigationJob). */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() = freshApp()

    /** Starts the splash as the launcher does and returns the first screen it routes to. */
    private fun splash(intent: Intent = Intent()): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // waitFor polls until started returns an intent, so the first started screen is the one
        // routed to.
        return waitFor { started(splash) }
    }

    private fun register() = runBlocking {
        val core = ClientCore.getInstance(app)
        core.prepareOnboarding()
        // prepareOnboarding runs first, then registration under the core's backend lock, with the
        // account stored through AccountState2.
        core.withBackendLock { registerAccountJob(core, email(), null, null, null, AccountState2.getInstance(app)) }
    }

    @Test
    fun aFreshStartOpensWelcomeAndAnAccountAwaitingPairingOpensPairing() {
        assertEquals(WelcomeActivity::class.java.name, splash().component!!.className)
        register()
        val next = splash()
        assertEquals(PairActivity::class.java.name, next.component!!.className)
        // A pairing started during onboarding carries the onboarding extra.
        assertTrue(next.getBooleanExtra("onboarding", false))
    }

    @Test
    fun routesByOnboardingStateDeepLinkAndAndroidBackup() {
        // Before an account exists, an Android-backup seed leads to the restore screen.
        AccountState2.getInstance(app).save("backup-id", "key-id", "seed")
        assertEquals(RestoreActivity::class.java.name, splash().component!!.className)

        register()
        OnboardingPrefs.getInstance(app).setOnboardingState(OnboardingState.DONE)
        val main = splash()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // A plain launch hands no data to the main screen, while a deep link is passed through
        // unchanged.
        assertEquals(null, main.data)

        val link = Uri.parse("https://deeplink.example/session/1")
        assertEquals(link, splash(Intent().setData(link)).data)

        // A scanned /qr/ link opens pairing with the warning for codes scanned outside the app.
        val qr = Intent().setData(Uri.parse("https://deeplink.example/qr/abc"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, qr).setup().get()
        // The /qr/ route may start other screens first. The sequence drains recorded intents until
        // a pairing intent turns up and ends at the first null, so waitFor tries again on the next
        // frame.
        val pair = waitFor { generateSequence { started(splash) }.firstOrNull { it.component?.className == PairActivity::class.java.name } }
        assertTrue(pair.getBooleanExtra("showExternalWarning", false))
    }
}
