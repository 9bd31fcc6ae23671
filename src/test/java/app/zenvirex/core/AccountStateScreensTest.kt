/*
 * Checks which screen ClientCore.withAuth opens when a call fails because of the account's state,
 * and what each of those screens does when its button is pressed. It also covers restoring an
 * account from the Android-backup seed. registered sets up an account the way onboarding does and
 * unlocks the core. opens runs a block through withAuth, expects it to end with a
 * CancellationException rather than a result, and returns the intent it started. Each screen is
 * then built directly with Robolectric, and waitFor picks up what its button starts.
 */
package app.zenvirex.core

import account.AccountState2
import android.content.Intent
import android.view.View
import app.zenvirex.R
import app.zenvirex.android.SplashActivity
import app.zenvirex.android.StartTestSupport.email
import app.zenvirex.android.StartTestSupport.freshApp
import app.zenvirex.android.StartTestSupport.started
import app.zenvirex.android.StartTestSupport.waitFor
import app.zenvirex.android.activities.keystorelost.KeystoreLostActivity
import app.zenvirex.android.activities.mivitia.MiviTiaActivity
import app.zenvirex.android.activities.restore.RestoreActivity
import app.zenvirex.android.activities.transfernote.TransferNoteActivity
import app.zenvirex.standin.StandInCore
import java.security.KeyStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account-state screens: restore from the Android backup, and what withAuth opens for a lost key, an outdated client, a moved account. */
@RunWith(RobolectricTestRunner::class)
class AccountStateScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = OnboardingPrefs.getInstance(app)

    @Before
    fun fresh() = freshApp()

    private fun registered(address: String = email()): ClientCore = runBlocking {
        val core = ClientCore.getInstance(app)
        // Onboarding is prepared first, and registerAccountJob runs under the backend lock, in the
        // same order as in ClientCoreTest.
        core.prepareOnboarding()
        core.withBackendLock { registerAccountJob(core, address, null, null, null, AccountState2.getInstance(app)) }
        // The unlock result is not checked here.
        core.unlock(false)
        core
    }

    /** Runs [block] through withAuth, which must end quietly and open [screen]. */
    private fun opens(core: ClientCore, screen: Class<*>, block: suspend () -> Any?): Intent {
        try {
            runBlocking { core.withAuth(block) }
            // fail() throws an AssertionError, which is not a CancellationException, so it passes
            // through the catch and fails the test.
            fail()
        } catch (expected: CancellationException) {
        }
        // The intent found must name the expected screen class.
        return waitFor { started(null) }.also { assertEquals(screen.name, it.component!!.className) }
    }

    @Test
    fun restoresTheAccountFromTheAndroidBackupSeed() {
        val address = email()
        registered(address)
        // Clearing the session leaves the onboarding prefs uninitialized, as the next line checks,
        // so the restore starts from nothing but the backup seed.
        runBlocking { ClientCore.getInstance(app).clearSession() }
        assertFalse(prefs.isInitialized())
        val restore = Robolectric.buildActivity(RestoreActivity::class.java).setup().get()
        restore.findViewById<View>(R.id.primaryButton).performClick()
        assertEquals(SplashActivity::class.java.name, waitFor { started(restore) }.component!!.className)
        val account = StandInCore.core.findAccount(address)!!
        // The restore writes core parameters containing the same account's user id.
        assertTrue(prefs.prefs.getString("clientCoreParameters", "")!!.contains(account.userId))
        assertEquals("DONE", prefs.prefs.getString("onboardingState", null))
    }

    @Test
    fun aLostKeyStoreKeyResetsTheAppFromItsScreen() {
        val core = registered()
        // Deletes the key store entry under the alias stored in the prefs, so loading the key
        // fails later.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(prefs.prefs.getString("authSeedKeyStoreId", null))
        // Clearing the cached instance makes getInstance build a new core, which reads the emptied
        // key store.
        ClientCore.instance = null
        val fresh = ClientCore.getInstance(app)
        runBlocking { fresh.unlock(false) }
        // Loading the missing key inside withAuth must open KeystoreLostActivity.
        opens(fresh, KeystoreLostActivity::class.java) { fresh.keyHelper.loadKey() }
        val screen = Robolectric.buildActivity(KeystoreLostActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.button).performClick()
        assertEquals(SplashActivity::class.java.name, waitFor { started(screen) }.component!!.className)
        assertFalse(prefs.isInitialized())
        // The new core is a different object from the one that registered.
        assertTrue(core !== fresh)
    }

    @Test
    fun anOutdatedClientOpensTheStoreFromItsScreen() {
        val core = registered()
        opens(core, MiviTiaActivity::class.java) {
            // Any call that throws the MiviTia domain error sends the user to MiviTiaActivity.
            throw NodeDomainException(AuthenticatorResult.MiviTia.code, "MiviTia", null, null, null, null)
        }
        val screen = Robolectric.buildActivity(MiviTiaActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.buttonMiviTiaUpdate).performClick()
        val store = waitFor { started(screen) }
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The update button opens a VIEW intent whose data ends with this app's package id.
        assertTrue(store.dataString!!.endsWith("details?id=" + app.packageName))
    }

    @Test
    fun anAccountGoneFromThisDeviceShowsTheTransferNoteOnce() {
        val core = registered()
        // Deleting the account on the backend makes the next authenticated call fail with an
        // account-state error.
        runBlocking { core.withAuth { core.api.deleteAccount() } }
        opens(core, TransferNoteActivity::class.java) { core.api.getSessions() }
        // A second failing call is still cancelled, but it opens nothing, as the next assertion
        // shows.
        try {
            runBlocking { core.withAuth { core.api.getSessions() } }
            fail()
        } catch (expected: CancellationException) {
        }
        assertEquals(null, started(null))
        val screen = Robolectric.buildActivity(TransferNoteActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.buttonTransferNoteOk).performClick()
        // The Android-backup seed is still there: the note leads to the restore screen.
        assertEquals(RestoreActivity::class.java.name, waitFor { started(screen) }.component!!.className)
        // Pressing OK also resets the onboarding prefs.
        assertFalse(prefs.isInitialized())
    }
}
