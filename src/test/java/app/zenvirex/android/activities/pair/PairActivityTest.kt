package app.zenvirex.android.activities.pair

import account.AccountState2
import android.content.Intent
import android.os.Looper
import app.zenvirex.android.AuthRepository
import app.zenvirex.core.ClientCore
import app.zenvirex.core.registerAccountJob
import app.zenvirex.standin.AndroidKeyStoreProvider
import app.zenvirex.standin.StandInCore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PairActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val email = "pair${System.nanoTime()}@example.com"

    @Before
    fun registered() {
        AndroidKeyStoreProvider.install()
        ClientCore.instance = null
        AuthRepository.instance = null
        runBlocking {
            val core = ClientCore.getInstance(app)
            core.prepareOnboarding()
            core.withBackendLock { registerAccountJob(core, email, null, null, null, AccountState2.Companion.getInstance(app)) }
            core.unlock(false)
        }
    }

    private fun settle(until: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun pinPairing() {
        val channel = StandInCore.core.browserRequestsLogin(email, "Firefox")
        val intent = Intent(app, PairActivity::class.java).putExtra("channelId", channel)
        val controller = Robolectric.buildActivity(PairActivity::class.java, intent).setup()
        val account = StandInCore.core.findAccount(email)!!
        settle { account.loginChannels[channel]!!.sas != null }
        val sas = account.loginChannels[channel]!!.sas!!
        println("SAS $sas")
        val act = controller.get()
        for (c in sas.take(4)) {
            val id = app.resources.getIdentifier("buttonPinPad$c", "id", app.packageName)
            act.findViewById<android.view.View>(id).performClick()
            settle { false.also { } ; true }
        }
        settle { account.sessions.isNotEmpty() }
        println("sessions " + account.sessions.values.map { it.description })
        settle { act.isFinishing }
        println("finishing " + act.isFinishing + " " + shadowOf(act).resultCode + " " + act.currentFragment + " next=" + shadowOf(act).nextStartedActivity)
    }
}
