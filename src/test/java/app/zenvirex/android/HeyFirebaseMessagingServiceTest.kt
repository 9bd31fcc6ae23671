/*
 * Drives HeyFirebaseMessagingService with push data as the push server would send it, while
 * StandInCore.core plays the server side, recording the browser's requests and the state the app
 * writes back. Before each test an account is registered and a browser's pairing key is uploaded,
 * so the account holds one session. Each test makes a request on the server side and hands the
 * matching push to a freshly built service. It then opens the screen that the posted
 * notification's PendingIntent carries and checks the server's records.
 */
package app.zenvirex.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.work.WorkManager
import app.zenvirex.android.activities.pair.PairActivity
import app.zenvirex.android.activities.unlock.UnlockActivity
import app.zenvirex.android.activities.userconfirm.UserConfirmActivity
import app.zenvirex.R
import app.zenvirex.core.ClientCore
import app.zenvirex.core.upload
import app.zenvirex.standin.SessionRecord
import app.zenvirex.standin.StandInCore
import app.zenvirex.testing.RegisteredApp.app
import app.zenvirex.testing.RegisteredApp.idle
import app.zenvirex.testing.RegisteredApp.register
import app.zenvirex.testing.RegisteredApp.settle
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Base64

/** Push messages as the push server delivers them, and what the app makes of them through the client core. */
@RunWith(RobolectricTestRunner::class)
class HeyFirebaseMessagingServiceTest {
    /**
     * The nanoTime suffix gives each test its own account, so findAccount finds only what this
     * test made.
     */
    private val email = "push${System.nanoTime()}@example.com"
    private lateinit var core: ClientCore
    private val account get() = StandInCore.core.findAccount(email)!!
    /**
     * Every notification currently posted, read through Robolectric's shadow of the
     * NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun registeredWithABrowser() {
        core = register(email)
        val key = StandInCore.core.browserOffersPairing("Firefox on Linux", "firefox")
        runBlocking { core.withAuth { core.upload(Base64.getDecoder().decode(key), false) } }
    }

    private fun push(vararg data: Pair<String, String>) {
        // A new service for each push, so no service state carries over between pushes of one
        // test.
        val service = Robolectric.buildService(HeyFirebaseMessagingService::class.java).create().get()
        // The RemoteMessage is built from a Bundle of string extras, as the messaging library
        // receives them. Keys such as google.message_id become message metadata rather than data.
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
    }

    /** The browser asks for an unlock and the server pushes it; returns the unlock screen the notification opens. */
    private fun unlockRequested(session: SessionRecord): ActivityController<UnlockActivity> {
        StandInCore.core.browserRequestsUnlock(email, session.sessionId)
        push("type" to "unlock_request", "session_id" to session.sessionId)
        // single() requires exactly one posted notification, which is why callers cancel all
        // notifications before asking again.
        val notification = notifications.single()
        assertEquals("channel_unlock", notification.channelId)
        // The screen is opened from the intent saved in the full-screen PendingIntent, the path
        // the system takes when the notification fires.
        val intent = shadowOf(notification.fullScreenIntent).savedIntent
        val controller = Robolectric.buildActivity(UnlockActivity::class.java, intent).setup()
        assertTrue(settle { controller.get().unlockRequested })
        return controller
    }

    @Test
    fun unlockRequestPushOpensTheUnlockScreenWhereDraggingTheLockUnlocks() {
        val session = account.sessions.values.single()
        val activity = unlockRequested(session).get()

        val lock = activity.binding.layoutUnlockThingie
        val t = SystemClock.uptimeMillis()
        // A touch sequence on the lock: down at y 500, a move to 150 and up at 150, an upward drag
        // of 350 px. All events share one timestamp.
        listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 150f).forEach { (action, y) ->
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }

        assertTrue(settle { session.unlockedAt != null })
        assertNull(session.unlockRequestedAt)
        assertTrue(settle { activity.isFinishing })
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).resultCode)
    }

    @Test
    fun aDragTheSystemCancelsPutsTheLockBack() {
        val activity = unlockRequested(account.sessions.values.single()).get()
        val lock = activity.binding.layoutUnlockThingie
        val t = SystemClock.uptimeMillis()
        // Here the drag reaches only 350, 150 px up, and the system cancels it instead of the
        // finger lifting.
        listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 350f, MotionEvent.ACTION_CANCEL to 350f).forEach { (action, y) ->
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
        idle()
        // After the cancel, the lock is back at its resting place and the hint is fully visible
        // again.
        assertEquals(0f, lock.translationY)
        assertEquals(1f, activity.binding.textUnlockHintToday.alpha)
    }

    @Test
    fun aFingerprintAlsoUnlocks() {
        @Suppress("DEPRECATION")
        val fingerprints = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(
            app.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java))
        // The feature, the hardware and an enrolled fingerprint are all reported present before
        // the screen opens, and the screen then shows its fingerprint hint.
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true)
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setHasEnrolledFingerprints(true)
        val session = account.sessions.values.single()
        val activity = unlockRequested(session).get()
        assertEquals(android.view.View.VISIBLE, activity.binding.textUnlockHintFingerprint.visibility)
        // Success is reported only once the screen has set cancelHandle.
        assertTrue(settle { activity.cancelHandle != null })

        fingerprints.authenticationSucceeds()

        assertTrue(settle { session.unlockedAt != null })
        assertTrue(settle { activity.isFinishing })
    }

    @Test
    fun aSecondLoginRequestsNotificationOpensPairingForItsOwnChannel() {
        // Two logins in turn: each push leaves a single notification, and its content intent
        // carries the channel of the newest login.
        for (browser in listOf("Chrome", "Edge")) {
            val channel = StandInCore.core.browserRequestsLogin(email, browser)
            push("type" to "login_request", "channel_id" to channel)
            assertEquals(channel, shadowOf(notifications.single().contentIntent).savedIntent.getStringExtra("channelId"))
        }
    }

    @Test
    fun dismissedLoginRequestNotificationRejectsTheLogin() {
        val channel = StandInCore.core.browserRequestsLogin(email, "Chrome")
        push("type" to "login_request", "channel_id" to channel)
        val notification = notifications.single()
        assertEquals(channel, shadowOf(notification.contentIntent).savedIntent.getStringExtra("channelId"))

        // Dismissing the notification sends its delete intent to PushService.
        Robolectric.buildService(PushService::class.java, shadowOf(notification.deleteIntent).savedIntent).create().startCommand(0, 1)

        // The delete intent reaches PushService, after which the server side must mark that login
        // channel rejected; settle waits for it.
        assertTrue(settle { account.loginChannels[channel]!!.rejected })
    }

    @Test
    fun pairingScreenUploadsThePushToken() {
        Robolectric.buildActivity(PairActivity::class.java, Intent(app, PairActivity::class.java)).setup()
        // The token the messaging library hands out in tests; the pairing screen must get it onto
        // the account.
        val token = FirebaseMessaging.getInstance().token.result
        assertTrue(settle { account.fcmDeviceToken == token })
    }

    @Test
    fun closeCancelsTheRequestAndSilenceTimesOutWithAMissedUnlockNotification() {
        val session = account.sessions.values.single()
        val closed = unlockRequested(session)
        // Close is tapped, then the screen is torn down through pause, stop and destroy, as when
        // the user leaves it.
        closed.get().findViewById<android.view.View>(R.id.imageUnlockClose).performClick()
        closed.pause().stop().destroy()
        // Closing clears the pending request without unlocking.
        assertTrue(settle { session.unlockRequestedAt == null })
        assertNull(session.unlockedAt)

        // Clears the first notification so that unlockRequested finds only the new one.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        val waiting = unlockRequested(session).get()
        // The timeout runs when a full-screen intent opened the screen and the device allows those
        // (UpdateChecks.isSupported): Robolectric's notification service always answers no, so the
        // job onCreate would start is started here.
        waiting.viewModel.initJob.start()
        // Sixty-one seconds of main-looper time pass at once, so the waiting screen's timeout
        // fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(settle { notifications.any { it.channelId == "channel_missed_unlock" } })
        assertNull(session.unlockedAt)
        assertTrue(waiting.isFinishing)
    }

    @Test
    fun otherPushTypesYieldTheirNotificationOrWorkAndScreensInFrontSilenceRequests() {
        val confirmation = StandInCore.core.requestUserConfirmation(email, 1, "Export the vault?", account.sessions.keys.single())
        push("type" to "user_confirmation_request", "user_confirmation_id" to confirmation)
        val intent = shadowOf(notifications.single().fullScreenIntent).savedIntent
        // A user confirmation push opens UserConfirmActivity through a full-screen intent.
        assertEquals(UserConfirmActivity::class.java.name, intent.component!!.className)

        // WorkManager as the work-runtime library's initializer sets it up on a device.
        WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        push("type" to "sync", "google.message_id" to "m-1")
        // The sync push enqueues unique work named OnlineSyncWork.
        assertTrue(settle { WorkManager.getInstance(app).getWorkInfosForUniqueWork("OnlineSyncWork").get().isNotEmpty() })

        app.getSystemService(NotificationManager::class.java).cancelAll()
        // isActive is static. Set only around this push, it makes the unlock screen seem in front,
        // and resetting it at once keeps later tests unaffected.
        UnlockActivity.isActive = true
        push("type" to "unlock_request", "session_id" to account.sessions.keys.single())
        UnlockActivity.isActive = false
        // With the screen in front, the unlock request posts no notification.
        assertTrue(notifications.isEmpty())
    }
}
