package app.zenvirex.android

import account.AccountState2
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.zenvirex.android.activities.unlock.UnlockActivity
import app.zenvirex.core.ClientCore
import app.zenvirex.core.registerAccountJob
import app.zenvirex.core.upload
import app.zenvirex.standin.AndroidKeyStoreProvider
import app.zenvirex.standin.StandInCore
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val email = "push${System.nanoTime()}@example.com"
    private lateinit var core: ClientCore

    @Before
    fun registered() {
        AndroidKeyStoreProvider.install()
        ClientCore.instance = null
        AuthRepository.instance = null
        core = runBlocking {
            val core = ClientCore.getInstance(app)
            core.prepareOnboarding()
            core.withBackendLock { registerAccountJob(core, email, null, null, null, AccountState2.Companion.getInstance(app)) }
            core.unlock(false)
            val key = StandInCore.core.browserOffersPairing("Firefox on Linux", "firefox")
            core.withAuth { core.upload(Base64.getDecoder().decode(key), false) }
            core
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
    fun unlock() {
        val account = StandInCore.core.findAccount(email)!!
        val session = account.sessions.values.first()
        StandInCore.core.browserRequestsUnlock(email, session.sessionId)
        val service = Robolectric.buildService(HeyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "unlock_request"); putString("session_id", session.sessionId)
            putString("google.sent_time", System.currentTimeMillis().toString())
        }))
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        println("notifications " + nm.allNotifications.map { it.channelId + " " + it.extras })
        val n = nm.allNotifications.first()
        val intent = shadowOf(n.fullScreenIntent).savedIntent
        println("intent $intent ${intent.extras}")
        val c = Robolectric.buildActivity(UnlockActivity::class.java, intent).setup()
        val act = c.get()
        settle { act.unlockRequested }
        println("requested ${act.unlockRequested}")
        val thingie = act.binding.layoutUnlockThingie
        val t = SystemClock.uptimeMillis()
        thingie.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 500f, 0))
        thingie.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100f, 150f, 0))
        thingie.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100f, 150f, 0))
        settle { session.unlockedAt != null }
        println("unlocked ${session.unlockedAt}")
        settle { act.isFinishing }
        println("finishing ${act.isFinishing} ${shadowOf(act).resultCode} ${act.viewModel.status.value}")
    }
}
