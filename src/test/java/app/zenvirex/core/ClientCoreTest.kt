package app.zenvirex.core

import account.AccountState2
import app.zenvirex.android.AuthRepository
import app.zenvirex.android.NativeNode
import app.zenvirex.standin.StandInCore
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.zenvirex.testing.RegisteredApp

/** The client core as the app reaches it: ClientCore through its companion, NodeBridge, NativeNode and the JNI stand-in. */
@RunWith(RobolectricTestRunner::class)
class ClientCoreTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Each test has a new Application and storage; the node and its core run on for the JVM, as on a device. */
    @Before
    fun freshApp() = RegisteredApp.fresh()

    private fun email() = "user${System.nanoTime()}@example.com"

    /** Registers as the intro does, then starts the core with the stored parameters as the splash does. */
    private fun registered(email: String = email()): ClientCore = runBlocking {
        val core = ClientCore.getInstance(app)
        core.prepareOnboarding()
        core.withBackendLock { registerAccountJob(core, email, null, null, null, AccountState2.getInstance(app)) }
        // The unlock must report success before any test goes on.
        assertTrue(core.unlock(false))
        core
    }

    @Test
    fun registersPairsASessionAndStoresALogin() = runBlocking {
        val email = email()
        val core = registered(email)
        val account = StandInCore.core.findAccount(email)
        assertNotNull(account)
        assertTrue(core.prefs.sharedPreferences.getString("clientCoreParameters", "")!!.contains(account!!.userId))

        val key = StandInCore.core.browserOffersPairing("Firefox on Linux", "firefox")
        core.withAuth { core.upload(Base64.getDecoder().decode(key), false) }
        // getSessions returns an untyped value, so it is cast to a list and each element is cast
        // to the session type.
        val sessions = core.withAuth { core.api.getSessions() } as List<*>
        assertEquals(listOf("Firefox on Linux"), sessions.map { (it as app.zenvirex.android.GetSessionsResponseSession).meta?.description })

        val repository = AuthRepository.getInstance(app)
        // The repository must be attached to the core before updateCache can read logins through
        // it.
        repository.attach(core)
        core.withAuth {
            core.api.ingestLoginUpdate(core.keyHelper.loadKey(), "", "alice", "secret", "", "https://example.com", "example.com", null, null, null, null)
        }
        repository.updateCache()
        // The account fetched before the save already lists alice, and the repository's logins
        // carry the same ids in the same order.
        assertEquals(listOf("alice"), account.logins.map { it.username })
        assertEquals(account.logins.map { it.loginId }, repository.getLogins().map { it.loginId })
    }

    @Test
    fun aSecondRegistrationIsRefusedAndADomainErrorBecomesNodeDomainException() {
        val core = registered()
        try {
            // A core that already has an account refuses a second registration with an
            // IllegalStateException.
            runBlocking { core.withBackendLock { registerAccountJob(core, email(), null, null, null, AccountState2.getInstance(app)) } }
            fail()
        } catch (expected: IllegalStateException) {
        }
        try {
            runBlocking { core.withAuth { core.api.deleteSession("no-such-session") } }
            fail()
        } catch (e: NodeDomainException) {
            // The backend's error surfaces with the short name of the domain error.
            assertEquals("SessionNotFound", e.shortName)
        }
    }

    @Test
    fun withAuthRejectsCallsBeforeTheCoreStarts() {
        val core = ClientCore.getInstance(app)
        try {
            // withTimeout bounds the wait to 5 s.
            runBlocking { withTimeout(5000) { core.withAuth { core.api.getSessions() } } }
            fail()
        } catch (expected: kotlinx.coroutines.CancellationException) {
        }
        // The native node has started even though the core was never unlocked.
        assertTrue(NativeNode.getInstance().started)
    }
}
