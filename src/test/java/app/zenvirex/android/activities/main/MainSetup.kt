package app.zenvirex.android.activities.main

import app.zenvirex.standin.Account
import app.zenvirex.standin.SessionRecord
import app.zenvirex.standin.StandInCore
import app.zenvirex.standin.VaultLogin
import app.zenvirex.testing.RegisteredApp
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Sets the app up as the intro and the splash do: an account registered through the client core, then the core started. */
object MainSetup {
    val app get() = RuntimeEnvironment.getApplication()

    fun freshApp() {
        if (System.getProperty("main.log") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out
            (app as app.zenvirex.android.ZenvirexApplication).debugLoggingEnabled = true
        }
        RegisteredApp.fresh()
    }

    /** After each test: the Application of the next test plants its own log tree (Timber's forest is static). */
    fun cleanUp() = timber.log.Timber.Forest.uprootAll()

    /** Registers a new account and returns the stand-in servers' record of it. */
    fun register(): Account {
        val email = "user${System.nanoTime()}@example.com"
        RegisteredApp.register(email)
        return StandInCore.core.findAccount(email)!!
    }

    /** A login stored in the vault on the servers (as another client of the account would add it). */
    fun addLogin(account: Account, title: String, username: String, website: String): VaultLogin =
        StandInCore.core.addLogin(account, title, username, website)

    /** A paired browser session on the servers. */
    fun addSession(account: Account, name: String): SessionRecord = synchronized(StandInCore.core) {
        val now = System.currentTimeMillis()
        SessionRecord(UUID.randomUUID().toString(), UUID.randomUUID().toString(), now, now, description = name, iconType = "firefox")
            .also { account.sessions[it.sessionId] = it }
    }

    fun startMain(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return controller
    }

    /** Lets the main looper and the core's threads run until [done] holds (or a few seconds pass). */
    fun settle(done: () -> Boolean = { false }) {
        RegisteredApp.settle(150, done)
    }
}
