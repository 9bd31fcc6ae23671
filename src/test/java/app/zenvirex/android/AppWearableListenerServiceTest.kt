/*
 * Runs AppWearableListenerService under Robolectric and plays a watch connected through
 * Wearable.connectWatch. The watch sends messages on wearable paths, while the test records the
 * service's local broadcasts and the messages the watch gets back. The service is created once per
 * test instance. After each test it is destroyed together with the watch, so every test starts
 * with its own connection under the same name. Delivery crosses threads, so each test polls with
 * settle before it asserts.
 */
package app.zenvirex.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import app.zenvirex.android.activities.main.MainSetup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.wearable.Wearable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Messages from a watch: the watch's test request is answered locally and acknowledged. */
@RunWith(RobolectricTestRunner::class)
class AppWearableListenerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val broadcasts = mutableListOf<String>()

    private val service = Robolectric.buildService(AppWearableListenerService::class.java).create()

    @After
    fun disconnect() {
        service.destroy()
        Wearable.disconnectWatch("watch")
    }

    private fun listen() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts += intent.action!!
            }
        }
        // Both actions share one filter, and broadcasts keeps them in arrival order, so the
        // assertions check both which answer came and that no other did.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter("wearTestOk").apply { addAction("wearTestCanceled") })
    }

    /**
     * Polls up to 100 rounds, each advancing the main looper by 16 ms and sleeping 20 ms of real
     * time so background delivery can finish. It returns early once until holds and never fails by
     * itself, which leaves the verdict to the assertions after it.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    @Test
    fun theWatchTestRequestIsBroadcastAndAcknowledged() {
        listen()
        val watch = Wearable.connectWatch("watch", "Watch", true, "wearable_unlock")

        watch.send("/wearable/unlock/request", """{"sessionId":"c9dd9268-c411-4a19-b95c-cd23a52b80ff"}""".toByteArray())
        settle { broadcasts.isNotEmpty() && watch.received.isNotEmpty() }

        assertEquals(listOf("wearTestOk"), broadcasts)
        assertEquals(listOf("/wearable/unlock/acknowledge"), watch.received.map { it.path })
    }

    @Test
    fun aWatchApprovalUnlocksTheSessionInTheCore() {
        MainSetup.freshApp()
        val session = MainSetup.addSession(MainSetup.register(), "Firefox on Linux")
        val watch = Wearable.connectWatch("watch", "Watch", true, "wearable_unlock")

        // The request names a session registered through MainSetup, so handling it reaches the
        // core and sets that session's unlockedAt.
        watch.send("/wearable/unlock/request", """{"sessionId":"${session.sessionId}"}""".toByteArray())
        settle { watch.received.isNotEmpty() }

        assertNotNull(session.unlockedAt)
        assertEquals(listOf("/wearable/unlock/acknowledge"), watch.received.map { it.path })
    }

    @Test
    fun aCancelIsNotAcknowledgedAndAnUnknownMessageIsDropped() {
        listen()
        val watch = Wearable.connectWatch("watch", "Watch", true, "wearable_unlock")

        watch.send("/wearable/other", """{"sessionId":"x"}""".toByteArray())
        watch.send("/wearable/unlock/cancel", """{"sessionId":"c9dd9268-c411-4a19-b95c-cd23a52b80ff"}""".toByteArray())
        settle { broadcasts.isNotEmpty() }
        // A condition that never holds makes settle wait all 100 rounds, so a late acknowledgement
        // or broadcast for either message would still be caught.
        settle { false }

        assertEquals(listOf("wearTestCanceled"), broadcasts)
        assertEquals(emptyList<String>(), watch.received.map { it.path })
    }
}
